/*
 * Declares the typed handle for the fragment_mine_page layout: six views that carry ids are
 * exposed as final fields, and a MinePageView is held in mView to receive clicks. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id, and the
 * overloads without a component pass DataBindingUtil's default one. The concrete subclass
 * implements setView and wires the listeners. Callers inflate or bind first, then call setView so
 * that clicks have a target.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.mvvmview.MinePageView;

public abstract class FragmentMinePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final LinearLayout containerVip;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the target of every click. It stays null until setView is called, and the subclass reads
   * it anew on each click rather than keeping a copy.
   */
  @Bindable
  protected MinePageView mView;

  /**
   * Only stores the views it is given; the subclass decides which slot of its mapped views array
   * feeds each parameter.
   */
  protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd, LinearLayout containerVip, ImageView ivAvatar, Switch switchBtn, TextView tvLevel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.containerVip = containerVip;
    this.ivAvatar = ivAvatar;
    this.switchBtn = switchBtn;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  public abstract void setView(@Nullable MinePageView view);

  @Nullable
  public MinePageView getView() {
    return mView;
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine_page and wraps it in this binding; root and attachToRoot mean what
    // they mean for LayoutInflater.
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must add it.
    return ViewDataBinding.<FragmentMinePageBinding>inflateInternal(inflater, R.layout.fragment_mine_page, null, false, component);
  }

  public static FragmentMinePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the shared result to this
    // type.
    return (FragmentMinePageBinding)bind(component, view, R.layout.fragment_mine_page);
  }
}
