/*
 * Typed binding for the fragemnt_choice_page layout, exposing a RecyclerView and a
 * SwipeRefreshLayout as final fields. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * passes R.layout.fragemnt_choice_page to ViewDataBinding to inflate or bind the views and create
 * the concrete subclass.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivan.charginganimation.R;

public abstract class FragemntChoicePageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewGallery;

  @NonNull
  public final SwipeRefreshLayout swipeGallery;

  /**
   * The subclass passes the two views in field-name order; both are final and set only here.
   */
  protected FragemntChoicePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewGallery, SwipeRefreshLayout swipeGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewGallery = recyclerviewGallery;
    this.swipeGallery = swipeGallery;
  }

  @NonNull
  public static FragemntChoicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntChoicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false only takes parent's layout parameters.
    return ViewDataBinding.<FragemntChoicePageBinding>inflateInternal(inflater, R.layout.fragemnt_choice_page, parent, attachToParent, component);
  }

  @NonNull
  public static FragemntChoicePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntChoicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root comes back detached.
    return ViewDataBinding.<FragemntChoicePageBinding>inflateInternal(inflater, R.layout.fragemnt_choice_page, null, false, component);
  }

  public static FragemntChoicePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntChoicePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragemnt_choice_page.
    return (FragemntChoicePageBinding)bind(component, view, R.layout.fragemnt_choice_page);
  }
}
