/*
 * Typed binding for fragment_home_page. It exposes ten views as final fields: a banner frame, a
 * customize button, a DimPleView, an ImageView field named progressBar, a TextClock and five
 * TextViews. It also holds one bindable HomePageView variable. Callers inflate or bind through the
 * static factories, which pass the layout id and the default component to ViewDataBinding. The
 * variable is set through setView.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.customcontrollibs.DimPleView;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.mvvmview.HomePageView;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final Button btnCustomize;

  @NonNull
  public final DimPleView dimple;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  @Bindable
  protected HomePageView mView;

  /**
   * Views arrive in field-name order, and the subclass must keep that order.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd, Button btnCustomize, DimPleView dimple, ImageView progressBar,
      TextView tvBattery, TextView tvDay, TextClock tvTime, TextView tvTip, TextView tvTitle,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.btnCustomize = btnCustomize;
    this.dimple = dimple;
    this.progressBar = progressBar;
    this.tvBattery = tvBattery;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  /**
   * Accepts null per its annotation; a concrete subclass supplies the body.
   */
  public abstract void setView(@Nullable HomePageView view);

  @Nullable
  public HomePageView getView() {
    // Returns whatever mView holds, so null until a view has been stored.
    return mView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false only uses parent's layout parameters.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home_page.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
