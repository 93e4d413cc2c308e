/*
 * Exposes the single TextView of the layout_item_tabs layout as tvTabName, through inflate and
 * bind factories that all resolve to that layout's resource id.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.charginganimation.R;

public abstract class LayoutItemTabsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabName;

  /**
   * The TextView arrives already found by the caller, and the base class receives the root and
   * component.
   */
  protected LayoutItemTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static LayoutItemTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemTabsBinding>inflateInternal(inflater, R.layout.layout_item_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the tab view
    // goes.
    return ViewDataBinding.<LayoutItemTabsBinding>inflateInternal(inflater, R.layout.layout_item_tabs, null, false, component);
  }

  public static LayoutItemTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for the layout_item_tabs id, and its result is cast to this type.
    return (LayoutItemTabsBinding)bind(component, view, R.layout.layout_item_tabs);
  }
}
