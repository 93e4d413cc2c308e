/*
 * Holds typed references to the views of the mcool_fragment layout: a DrawerLayout, a LinearLayout
 * named leftLinearLayout, five LinearLayouts named menuanime through menurock, and a plain View.
 * No binding variables are declared, so the object only serves view lookup. The inflate overloads
 * create the tree from mcool_fragment, and bind wraps an existing one. The short forms forward
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivan.charginganimation.R;

public abstract class McoolFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout leftLinearLayout;

  @NonNull
  public final LinearLayout menuanime;

  @NonNull
  public final LinearLayout menuchristmas;

  @NonNull
  public final LinearLayout menucool;

  @NonNull
  public final LinearLayout menudancing;

  @NonNull
  public final LinearLayout menurock;

  /**
   * Typed as a plain View, so callers must cast it to use methods of any subclass.
   */
  @NonNull
  public final View viewpagerIn;

  /**
   * Arguments follow alphabetical field order. The subclass maps each from its slot in the mapped
   * view array, for example drawerLayout from slot 0.
   */
  protected McoolFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LinearLayout leftLinearLayout, LinearLayout menuanime,
      LinearLayout menuchristmas, LinearLayout menucool, LinearLayout menudancing,
      LinearLayout menurock, View viewpagerIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.leftLinearLayout = leftLinearLayout;
    this.menuanime = menuanime;
    this.menuchristmas = menuchristmas;
    this.menucool = menucool;
    this.menudancing = menudancing;
    this.menurock = menurock;
    this.viewpagerIn = viewpagerIn;
  }

  @NonNull
  public static McoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated tree.
    return ViewDataBinding.<McoolFragmentBinding>inflateInternal(inflater, R.layout.mcool_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static McoolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout parameters.
    return ViewDataBinding.<McoolFragmentBinding>inflateInternal(inflater, R.layout.mcool_fragment, null, false, component);
  }

  public static McoolFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McoolFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for the mcool_fragment id, and its result is cast to this type.
    return (McoolFragmentBinding)bind(component, view, R.layout.mcool_fragment);
  }
}
