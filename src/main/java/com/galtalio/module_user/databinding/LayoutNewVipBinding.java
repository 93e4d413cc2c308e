/*
 * Declares the view fields and the inflate and bind entry points for the layout_new_vip screen;
 * LayoutNewVipBindingImpl fills the fields from the inflated tree. Callers get an instance from an
 * inflate overload or from bind. They then supply the VipActivity through setView and the
 * UserInfoBean through setData. getView and getData return whatever was stored last, which is null
 * before anything is set.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public abstract class LayoutNewVipBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPics;

  @NonNull
  public final ImageView ivSelWx;

  @NonNull
  public final ImageView ivSelZfb;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvVip;

  /**
   * LayoutNewVipBindingImpl reads this at click time to reach the payment handlers, so it must be
   * set before clicks do anything.
   */
  @Bindable
  protected VipActivity mView;

  /**
   * Stored through setData. Nothing in LayoutNewVipBindingImpl reads it back when binding.
   */
  @Bindable
  protected UserInfoBean mData;

  /**
   * Each view argument is stored as given in a final field. _localFieldCount is the number of
   * observable fields the subclass watches; LayoutNewVipBindingImpl passes 0.
   */
  protected LayoutNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivPay, ImageView ivPics, ImageView ivSelWx, ImageView ivSelZfb,
      ImageView ivSelect, ImageView ivUser, MyActionBar myActionBar, RecyclerView recyclerView,
      RelativeLayout rlAlipay, RelativeLayout rlBottom, RelativeLayout rlWechat, TextView tvName,
      TextView tvPay, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivPay = ivPay;
    this.ivPics = ivPics;
    this.ivSelWx = ivSelWx;
    this.ivSelZfb = ivSelZfb;
    this.ivSelect = ivSelect;
    this.ivUser = ivUser;
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
    this.rlAlipay = rlAlipay;
    this.rlBottom = rlBottom;
    this.rlWechat = rlWechat;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvVip = tvVip;
  }

  @Nullable
  public VipActivity getView() {
    return mView;
  }

  public abstract void setView(@Nullable VipActivity View);

  @Nullable
  public UserInfoBean getData() {
    return mData;
  }

  public abstract void setData(@Nullable UserInfoBean Data);

  @NonNull
  public static LayoutNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_new_vip and returns the binding object created for that
    // layout, typed as this class.
    return ViewDataBinding.<LayoutNewVipBinding>inflateInternal(
    inflater, R.layout.layout_new_vip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewVipBinding>inflateInternal(
    inflater, R.layout.layout_new_vip, null, false, component);
  }

  public static LayoutNewVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from layout_new_vip. The one-argument
    // overload above supplies the default component.
    return (LayoutNewVipBinding)bind(component, view, R.layout.layout_new_vip);
  }
}
