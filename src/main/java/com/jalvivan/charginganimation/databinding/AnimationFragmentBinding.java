/*
 * Typed binding for the animation_fragment layout, exposing its banner frame, TabLayout and
 * ViewPager2 as final fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand
 * R.layout.animation_fragment to ViewDataBinding, which inflates or binds the views and creates
 * the concrete subclass.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvivan.charginganimation.R;

public abstract class AnimationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Views arrive in field-name order (bannerAd, tabLayout, vp2), not layout order, and the
   * subclass must pass them in exactly this order.
   */
  protected AnimationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd, TabLayout tabLayout, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  @NonNull
  public static AnimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to parent before it is returned; false only borrows
    // parent's layout parameters.
    return ViewDataBinding.<AnimationFragmentBinding>inflateInternal(inflater, R.layout.animation_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AnimationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<AnimationFragmentBinding>inflateInternal(inflater, R.layout.animation_fragment, null, false, component);
  }

  public static AnimationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from animation_fragment; the cast assumes that layout.
    return (AnimationFragmentBinding)bind(component, view, R.layout.animation_fragment);
  }
}
