/*
 * Exposes the back button and the RecyclerView of layout_activity_animation as final fields and
 * provides the entry points that create or attach this binding. The overloads without a component
 * pass DataBindingUtil's default component to the component overloads. Those in turn call
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the concrete subclass chooses
 * which mapped view fills each field.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivan.charginganimation.R;

/**
 * Binding for layout_activity_animation: a back button over the grid of one type.
 */
public abstract class LayoutActivityAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerMore;

  /**
   * Keeps no variables, so these two views are its whole state.
   */
  protected LayoutActivityAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerMore = recyclerMore;
  }

  @NonNull
  public static LayoutActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityAnimationBinding>inflateInternal(inflater, R.layout.layout_activity_animation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached, so the caller must attach it.
    return ViewDataBinding.<LayoutActivityAnimationBinding>inflateInternal(inflater, R.layout.layout_activity_animation, null, false, component);
  }

  public static LayoutActivityAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared bind result to this layout's type.
    return (LayoutActivityAnimationBinding)bind(component, view, R.layout.layout_activity_animation);
  }
}
