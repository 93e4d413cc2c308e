/*
 * Typed binding for the dancing_fragment layout, exposing a DrawerLayout, an included view, a
 * TabLayout, an ImageButton, a MyViewPager, a LinearLayout named leftLinearLayout and five menu
 * LinearLayouts as final fields. Callers obtain it from the static inflate or bind factories.
 * These forward the layout id and the default binding component to ViewDataBinding. The concrete
 * subclass resolves the views and hands them to the protected constructor.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;
import com.jalvivan.charginganimation.R;
import com.jalvivan.charginganimation.utils.MyViewPager;

public abstract class DancingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayoutDancing;

  @NonNull
  public final ImageButton imageButtonMoreBtn;

  /**
   * Typed as a plain View, so callers must cast it before using anything specific to the included
   * layout's root.
   */
  @NonNull
  public final View include;

  @NonNull
  public final LinearLayout leftLinearLayout;

  @NonNull
  public final LinearLayout menuanime;

  @NonNull
  public final LinearLayout menuchristmas;

  @NonNull
  public final LinearLayout menucools;

  @NonNull
  public final LinearLayout menudancing;

  @NonNull
  public final LinearLayout menurock;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyViewPager viewpageMcool;

  /**
   * Views arrive in field-name order, not layout order, and the subclass must keep it; for
   * example, menurock is the ninth view, right after menudancing.
   */
  protected DancingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayoutDancing, ImageButton imageButtonMoreBtn, View include,
      LinearLayout leftLinearLayout, LinearLayout menuanime, LinearLayout menuchristmas,
      LinearLayout menucools, LinearLayout menudancing, LinearLayout menurock,
      TabLayout tabLayout, MyViewPager viewpageMcool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayoutDancing = drawerLayoutDancing;
    this.imageButtonMoreBtn = imageButtonMoreBtn;
    this.include = include;
    this.leftLinearLayout = leftLinearLayout;
    this.menuanime = menuanime;
    this.menuchristmas = menuchristmas;
    this.menucools = menucools;
    this.menudancing = menudancing;
    this.menurock = menurock;
    this.tabLayout = tabLayout;
    this.viewpageMcool = viewpageMcool;
  }

  @NonNull
  public static DancingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DancingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false only borrows parent's layout
    // parameters.
    return ViewDataBinding.<DancingFragmentBinding>inflateInternal(inflater, R.layout.dancing_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static DancingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DancingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached.
    return ViewDataBinding.<DancingFragmentBinding>inflateInternal(inflater, R.layout.dancing_fragment, null, false, component);
  }

  public static DancingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DancingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dancing_fragment.
    return (DancingFragmentBinding)bind(component, view, R.layout.dancing_fragment);
  }
}
