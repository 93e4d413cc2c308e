/*
 * Gives typed access to the pager_empty layout: its image, content container, root RelativeLayout
 * and message text are held as final view fields. An instance comes either from inflating
 * R.layout.pager_empty or from binding a view that was already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which then call
 * ViewDataBinding's inflateInternal or bind. The class is abstract, so the concrete object is
 * whatever the registered DataBinderMapper creates for this layout id.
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

public abstract class PagerEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout pageEmpty;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * Subclasses pass in the views they found in the layout, and _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  protected PagerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llContent, RelativeLayout pageEmpty, TextView tvEmptyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.pageEmpty = pageEmpty;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @NonNull
  public static PagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the returned root
    // view is not added to it.
    return ViewDataBinding.<PagerEmptyBinding>inflateInternal(inflater, R.layout.pager_empty, root, attachToRoot, component);
  }

  @NonNull
  public static PagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout params from a container and is attached
    // nowhere.
    return ViewDataBinding.<PagerEmptyBinding>inflateInternal(inflater, R.layout.pager_empty, null, false, component);
  }

  public static PagerEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper registered for R.layout.pager_empty returns a
    // PagerEmptyBinding for this view.
    return (PagerEmptyBinding)bind(component, view, R.layout.pager_empty);
  }
}
