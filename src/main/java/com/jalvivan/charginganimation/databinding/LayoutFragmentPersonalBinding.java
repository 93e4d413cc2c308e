/*
 * Gives typed access to the views of the layout_fragment_personal layout and holds the
 * PersonalActivity whose methods the layout's click handlers call. Callers get an instance from an
 * inflate overload, which builds the view tree, or from bind, which wraps a view already inflated
 * from that layout. Every overload without a component argument passes DataBindingUtil's default
 * component to the matching deprecated overload, which ends in ViewDataBinding.inflateInternal or
 * bind with the layout's resource id. The subclass supplies setView, which stores the activity in
 * mView and schedules a rebind.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.ui.activity.PersonalActivity;

public abstract class LayoutFragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PersonalActivity mView;

  protected LayoutFragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted here. With no activity stored, clicks on the bound views do nothing.
   */
  public abstract void setView(@Nullable PersonalActivity view);

  @Nullable
  public PersonalActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // view is not added to it.
    return ViewDataBinding.<LayoutFragmentPersonalBinding>inflateInternal(inflater, R.layout.layout_fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentPersonalBinding>inflateInternal(inflater, R.layout.layout_fragment_personal, null, false, component);
  }

  public static LayoutFragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for this layout id, and its result is cast to this type.
    return (LayoutFragmentPersonalBinding)bind(component, view, R.layout.layout_fragment_personal);
  }
}
