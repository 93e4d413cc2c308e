/*
 * Abstract binding for the activity_vip layout: it holds the layout's id-bearing views as final
 * fields and two bindable variables, an activity and a user bean, whose setters a concrete
 * subclass implements. Every static inflate and bind overload funnels into ViewDataBinding with
 * R.layout.activity_vip, and the short forms fill in DataBindingUtil's default component. The
 * public field view is a plain View from the layout, while getView returns the activity variable;
 * the two are unrelated.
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

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivPayWay;

  @NonNull
  public final ImageView ivSelWx;

  @NonNull
  public final ImageView ivSelZfb;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVipBg;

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
  public final TextView tvPay;

  @NonNull
  public final TextView tvSubTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Holds whatever activity was last set through setView; getView only reads it back and returns
   * null until one is set.
   */
  @Bindable
  protected VipActivity mView;

  @Bindable
  protected UserInfoBean mData;

  /**
   * The subclass must pass views in exactly this parameter order; swapping a pair of the same
   * type, such as ivSelWx and ivSelZfb, would still compile but point each field at the other's
   * view.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage1, ImageView ivPayWay, ImageView ivSelWx, ImageView ivSelZfb,
      ImageView ivSelect, ImageView ivVipBg, MyActionBar myActionBar, RecyclerView recyclerView,
      RelativeLayout rlAlipay, RelativeLayout rlBottom, RelativeLayout rlWechat, TextView tvPay,
      TextView tvSubTip, TextView tvTip, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivPayWay = ivPayWay;
    this.ivSelWx = ivSelWx;
    this.ivSelZfb = ivSelZfb;
    this.ivSelect = ivSelect;
    this.ivVipBg = ivVipBg;
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
    this.rlAlipay = rlAlipay;
    this.rlBottom = rlBottom;
    this.rlWechat = rlWechat;
    this.tvPay = tvPay;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setView(@Nullable VipActivity view);

  @Nullable
  public VipActivity getView() {
    return mView;
  }

  public abstract void setData(@Nullable UserInfoBean data);

  @Nullable
  public UserInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil; with attachToRoot false, root only
    // supplies layout params and the new tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout params and is
    // returned detached.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_vip rather than inflating a new one.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
