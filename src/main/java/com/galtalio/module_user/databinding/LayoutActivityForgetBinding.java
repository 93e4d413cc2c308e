/*
 * Declares the typed view references and the PwdSetActivity variable for the
 * layout_activity_forget layout, plus the static factories that inflate it or bind it. Each
 * inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding and returns the cast result. A subclass fills the final view fields through the
 * protected constructor and implements setView; getView only reads the stored mView.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.PwdSetActivity;

public abstract class LayoutActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Stays null until setView is called, so getView can return null.
   */
  @Bindable
  protected PwdSetActivity mView;

  /**
   * Called by a subclass with views it has already located in the inflated tree; _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected LayoutActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerBtn, EditText etInputPhone, EditText etInputPwd, EditText etVerifyCode,
      ImageView ivCheck, ImageView ivTopBg, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBtn = containerBtn;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivCheck = ivCheck;
    this.ivTopBg = ivTopBg;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * Implemented by LayoutActivityForgetBindingImpl, which stores the activity, marks a dirty flag
   * and schedules a rebind.
   */
  public abstract void setView(@Nullable PwdSetActivity view);

  @Nullable
  public PwdSetActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityForgetBinding>inflateInternal(inflater, R.layout.layout_activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityForgetBinding>inflateInternal(inflater, R.layout.layout_activity_forget, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from layout_activity_forget instead of inflating a new one.
   */
  public static LayoutActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (LayoutActivityForgetBinding)bind(component, view, R.layout.layout_activity_forget);
  }
}
