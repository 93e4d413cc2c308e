/*
 * Abstract binding for layout_activity_cancel: it holds four views from the layout as final fields
 * plus one bindable DeleteAccountActivity variable, set through an abstract setter that a concrete
 * subclass fills in. All static inflate and bind overloads end in ViewDataBinding with
 * R.layout.layout_activity_cancel, and the shorter ones add DataBindingUtil's default component.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.DeleteAccountActivity;

public abstract class LayoutActivityCancelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * The last activity given to setView; getView returns it, or null before any set.
   */
  @Bindable
  protected DeleteAccountActivity mView;

  /**
   * Arguments must come in this order; etInputPhone and etVerifyCode share a type, so swapped
   * arguments compile but cross the two inputs.
   */
  protected LayoutActivityCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputPhone, EditText etVerifyCode, ImageView ivCheck, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivCheck = ivCheck;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable DeleteAccountActivity view);

  @Nullable
  public DeleteAccountActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params, but the tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityCancelBinding>inflateInternal(inflater, R.layout.layout_activity_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params and stays detached.
    return ViewDataBinding.<LayoutActivityCancelBinding>inflateInternal(inflater, R.layout.layout_activity_cancel, null, false, component);
  }

  /**
   * For a view already inflated from layout_activity_cancel; nothing new is inflated.
   */
  public static LayoutActivityCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivityCancelBinding)bind(component, view, R.layout.layout_activity_cancel);
  }
}
