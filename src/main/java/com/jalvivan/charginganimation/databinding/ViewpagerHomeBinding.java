/*
 * Gives typed access to viewpager_home, whose only tracked view is the root ViewPager2 exposed as
 * viewPager. The inflate and bind factories go through ViewDataBinding with the layout id, and the
 * overloads without a component use the default component. ViewpagerHomeBindingImpl passes the
 * root as the pager when it builds the instance.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvivan.charginganimation.R;

/**
 * Typed access to R.layout.viewpager_home, whose root is the main screen's pager.
 */
public abstract class ViewpagerHomeBinding extends ViewDataBinding {
  /**
   * This is the same object as getRoot(), since the layout's root is the pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the observable-field count; the Impl passes 0.
   */
  protected ViewpagerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the pager is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.viewpager_home selects this binding type during inflation.
    return ViewDataBinding.<ViewpagerHomeBinding>inflateInternal(inflater, R.layout.viewpager_home, parent, attachToParent, component);
  }

  @NonNull
  public static ViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The pager's layout params remain unset until a caller adds it to a container.
    return ViewDataBinding.<ViewpagerHomeBinding>inflateInternal(inflater, R.layout.viewpager_home, null, false, component);
  }

  public static ViewpagerHomeBinding bind(@NonNull View view) {
    // Wraps an existing pager view inflated from viewpager_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from R.layout.viewpager_home.
    return (ViewpagerHomeBinding)bind(component, view, R.layout.viewpager_home);
  }
}
