/*
 * Gives typed access to the pager_loading layout: the progress frame, content container,
 * LoadingIndicatorView, root RelativeLayout and loading text are held as final fields. An instance
 * comes either from inflating R.layout.pager_loading or from binding a view that already exists.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind. The concrete instance of this
 * abstract class is created elsewhere; PagerLoadingBindingImpl is one such subclass.
 */
package com.wellemex.libpagemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libloading.LoadingIndicatorView;
import com.wellemex.libpagemanager.R;

public abstract class PagerLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LoadingIndicatorView loading;

  @NonNull
  public final RelativeLayout rlLoadingContent;

  @NonNull
  public final TextView tvLoading;

  /**
   * Every view argument is assigned straight to a final field, so each field always refers to the
   * same view object for the binding's whole life.
   */
  protected PagerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, LinearLayout llContent, LoadingIndicatorView loading,
      RelativeLayout rlLoadingContent, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.llContent = llContent;
    this.loading = loading;
    this.rlLoadingContent = rlLoadingContent;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static PagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root supplies only layout params and the inflated view
    // is not added to it.
    return ViewDataBinding.<PagerLoadingBinding>inflateInternal(inflater, R.layout.pager_loading, root, attachToRoot, component);
  }

  @NonNull
  public static PagerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<PagerLoadingBinding>inflateInternal(inflater, R.layout.pager_loading, null, false, component);
  }

  public static PagerLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper for R.layout.pager_loading returning a PagerLoadingBinding
    // for this view.
    return (PagerLoadingBinding)bind(component, view, R.layout.pager_loading);
  }
}
