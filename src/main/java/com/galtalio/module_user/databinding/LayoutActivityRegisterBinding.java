/*
 * Declares eight typed view references and a RegisterActivity variable for
 * layout_activity_register, plus factories that inflate that layout or bind an existing tree.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those delegate to ViewDataBinding with R.layout.layout_activity_register.
 * A subclass implements setView and supplies the final view fields through the protected
 * constructor; getView returns whatever mView holds, possibly null.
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
import com.galtalio.module_user.activity.RegisterActivity;

public abstract class LayoutActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegister;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Set only through a subclass's setView; null until then.
   */
  @Bindable
  protected RegisterActivity mView;

  /**
   * Each argument becomes the matching public final field. The order must follow the parameter
   * list, since the types alone do not tell the two EditTexts or the two TextViews apart.
   */
  protected LayoutActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRegister, LinearLayout containerBtn, EditText etInputPhone, EditText etInputPwd,
      ImageView ivCheck, ImageView ivTopBg, TextView tvTitle, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegister = btRegister;
    this.containerBtn = containerBtn;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivCheck = ivCheck;
    this.ivTopBg = ivTopBg;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Left to the subclass so it can pair storing mView with scheduling a rebind.
   */
  public abstract void setView(@Nullable RegisterActivity view);

  @Nullable
  public RegisterActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityRegisterBinding>inflateInternal(inflater, R.layout.layout_activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout parameters from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutActivityRegisterBinding>inflateInternal(inflater, R.layout.layout_activity_register, null, false, component);
  }

  public static LayoutActivityRegisterBinding bind(@NonNull View view) {
    // Binds a tree already inflated from layout_activity_register rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivityRegisterBinding)bind(component, view, R.layout.layout_activity_register);
  }
}
