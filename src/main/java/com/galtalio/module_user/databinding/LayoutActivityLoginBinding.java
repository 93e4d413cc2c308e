/*
 * Holds the nine typed view references and the LoginActivity variable for the
 * layout_activity_login layout, with static factories that inflate it or attach to an already
 * inflated tree. The short inflate and bind overloads pass DataBindingUtil.getDefaultComponent()
 * to the deprecated long forms. Those forms call into ViewDataBinding with
 * R.layout.layout_activity_login and cast the result. A subclass sets the final fields through the
 * protected constructor and implements setView, while getView just returns mView.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.galtalio.module_user.activity.LoginActivity;

public abstract class LayoutActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Null until setView runs; LayoutActivityLoginBindingImpl reads it on every click and skips the
   * call while it is null.
   */
  @Bindable
  protected LoginActivity mView;

  protected LayoutActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, LinearLayout containerBtn, EditText etInputPhone, EditText etInputPwd,
      ImageView ivCheck, ImageView ivTopBg, ImageView ivWechat, TextView tvTitle,
      TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.containerBtn = containerBtn;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivCheck = ivCheck;
    this.ivTopBg = ivTopBg;
    this.ivWechat = ivWechat;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Abstract so LayoutActivityLoginBindingImpl can record the change in its dirty flags as well as
   * store the activity.
   */
  public abstract void setView(@Nullable LoginActivity view);

  @Nullable
  public LoginActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given and may be null.
    return ViewDataBinding.<LayoutActivityLoginBinding>inflateInternal(inflater, R.layout.layout_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityLoginBinding>inflateInternal(inflater, R.layout.layout_activity_login, null, false, component);
  }

  /**
   * For a tree already inflated from layout_activity_login, binding it instead of inflating again.
   */
  public static LayoutActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for the view before the cast.
    return (LayoutActivityLoginBinding)bind(component, view, R.layout.layout_activity_login);
  }
}
