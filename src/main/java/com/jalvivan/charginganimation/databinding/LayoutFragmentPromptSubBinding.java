/*
 * Binds the layout_fragment_prompt_sub layout, exposing a single RefreshRecyclerView as recycler
 * and declaring no variables. The static factories either inflate the layout, with or without a
 * parent, or wrap an existing view. Each short overload forwards DataBindingUtil's default
 * component to the matching deprecated overload, which ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lemon.view.RefreshRecyclerView;

import com.jalvivan.charginganimation.R;

public abstract class LayoutFragmentPromptSubBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView recycler;

  /**
   * _localFieldCount goes to the base class as the number of local fields it can observe.
   */
  protected LayoutFragmentPromptSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static LayoutFragmentPromptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentPromptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as bound.
    return ViewDataBinding.<LayoutFragmentPromptSubBinding>inflateInternal(inflater, R.layout.layout_fragment_prompt_sub, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentPromptSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentPromptSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is built detached and is not attached anywhere.
    return ViewDataBinding.<LayoutFragmentPromptSubBinding>inflateInternal(inflater, R.layout.layout_fragment_prompt_sub, null, false, component);
  }

  public static LayoutFragmentPromptSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentPromptSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from layout_fragment_prompt_sub, whose id is the one passed to the base
    // bind before the cast.
    return (LayoutFragmentPromptSubBinding)bind(component, view, R.layout.layout_fragment_prompt_sub);
  }
}
