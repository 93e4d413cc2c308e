/*
 * Gives typed access to the prompt_fragment layout: a title TextView, a RefreshRecyclerView list
 * and a FrameLayout named bannerAd. The inflate and bind factories create an instance through
 * ViewDataBinding, and the constructor keeps the looked-up views in public final fields. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 * PromptFragmentBindingImpl provides the concrete instance from its binding slots.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.lemon.view.RefreshRecyclerView;

import com.jalvivan.charginganimation.R;

public abstract class PromptFragmentBinding extends ViewDataBinding {
  /**
   * Each field is final, set once by the constructor and never null.
   */
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount counts the observable fields; the Impl passes 0.
   */
  protected PromptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd, RefreshRecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PromptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component route, used when a fragment inflates this layout into its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false uses root only for layout params.
    return ViewDataBinding.<PromptFragmentBinding>inflateInternal(inflater, R.layout.prompt_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PromptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params stay unresolved until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromptFragmentBinding>inflateInternal(inflater, R.layout.prompt_fragment, null, false, component);
  }

  public static PromptFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from prompt_fragment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromptFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.prompt_fragment.
    return (PromptFragmentBinding)bind(component, view, R.layout.prompt_fragment);
  }
}
