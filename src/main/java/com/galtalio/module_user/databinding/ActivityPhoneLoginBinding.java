/*
 * Declares the typed view holder for the activity_phone_login layout: one final field per view
 * with an id, plus a bindable PhoneLoginActivity that the click handlers call back into. The
 * static inflate and bind methods pass the layout id to the library, which builds the concrete
 * binding. Subclasses fill the fields through the constructor and implement setView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.PhoneLoginActivity;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final ConstraintLayout clVerifycode;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final LinearLayout containerOther;

  @NonNull
  public final LinearLayout containerWx;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Read when a click arrives, not when the binding pass runs. While this is null, every click is
   * ignored.
   */
  @Bindable
  protected PhoneLoginActivity mView;

  /**
   * _localFieldCount is the number of observable fields the binding watches. Each view argument
   * must already be the matching inflated view, because the fields are final and are assigned only
   * here.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, ConstraintLayout clVerifycode, LinearLayout container,
      LinearLayout containerBtn, LinearLayout containerOther, LinearLayout containerWx,
      EditText etInputCode, EditText etInputPhone, ImageView ivCheck, ImageView ivTopBg,
      LinearLayout llText, TextView tvTitle, TextView tvVerifyCode, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.clVerifycode = clVerifycode;
    this.container = container;
    this.containerBtn = containerBtn;
    this.containerOther = containerOther;
    this.containerWx = containerWx;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.ivCheck = ivCheck;
    this.ivTopBg = ivTopBg;
    this.llText = llText;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
    this.tvWelcome = tvWelcome;
  }

  /**
   * The subclass implements this by storing the activity and requesting a rebind.
   */
  public abstract void setView(@Nullable PhoneLoginActivity view);

  @Nullable
  public PhoneLoginActivity getView() {
    return mView;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * params and the caller adds the view.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and the caller must add its root
   * view.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  /**
   * The view passed in must have been inflated from activity_phone_login.
   */
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create, and the cast depends on that
    // choice.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
