/*
 * Gives typed access to the pager_error layout: its error image, content container, root
 * RelativeLayout and error text are held as final view fields. An instance comes either from
 * inflating R.layout.pager_error or from binding an existing view. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Those overloads call ViewDataBinding's inflateInternal or bind. The class is
 * abstract, so the concrete binding object comes from whichever DataBinderMapper handles this
 * layout id.
 */
package com.wellemex.libpagemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellemex.libpagemanager.R;

public abstract class PagerErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout pageError;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * The views arrive already found by the subclass, and _localFieldCount tells ViewDataBinding how
   * many observable fields it must track.
   */
  protected PagerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErrorImage, LinearLayout llContent, RelativeLayout pageError, TextView tvErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorImage = ivErrorImage;
    this.llContent = llContent;
    this.pageError = pageError;
    this.tvErrorMsg = tvErrorMsg;
  }

  @NonNull
  public static PagerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the inflated view is
    // returned unattached.
    return ViewDataBinding.<PagerErrorBinding>inflateInternal(inflater, R.layout.pager_error, root, attachToRoot, component);
  }

  @NonNull
  public static PagerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return ViewDataBinding.<PagerErrorBinding>inflateInternal(inflater, R.layout.pager_error, null, false, component);
  }

  public static PagerErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the mapper for R.layout.pager_error yields a PagerErrorBinding
    // for this view.
    return (PagerErrorBinding)bind(component, view, R.layout.pager_error);
  }
}
