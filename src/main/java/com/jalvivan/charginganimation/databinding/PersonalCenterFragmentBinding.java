/*
 * Gives typed access to the personal_center_fragment layout. The static inflate and bind factories
 * build an instance through ViewDataBinding, and the constructor stores each looked-up view in a
 * public final field, so callers reach the views without findViewById. The overloads without a
 * component argument forward to the component forms with DataBindingUtil.getDefaultComponent().
 * PersonalCenterFragmentBindingImpl supplies the concrete instance and fills these fields from its
 * binding slots.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.charginganimation.R;

public abstract class PersonalCenterFragmentBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor, so the same view objects stay reachable
   * for the binding's whole life.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutGywm;

  @NonNull
  public final LinearLayout linearLayoutLxkf;

  @NonNull
  public final LinearLayout linearLayoutYhxy;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl subclass
   * passes 0 because this layout observes none.
   */
  protected PersonalCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayoutGywm, LinearLayout linearLayoutLxkf, LinearLayout linearLayoutYhxy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutGywm = linearLayoutGywm;
    this.linearLayoutLxkf = linearLayoutLxkf;
    this.linearLayoutYhxy = linearLayoutYhxy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so this is the usual entry point from a
    // fragment's onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root is only
    // used for the root's layout params.
    return ViewDataBinding.<PersonalCenterFragmentBinding>inflateInternal(inflater, R.layout.personal_center_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved until the caller adds
    // the view somewhere.
    return ViewDataBinding.<PersonalCenterFragmentBinding>inflateInternal(inflater, R.layout.personal_center_fragment, null, false, component);
  }

  public static PersonalCenterFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.personal_center_fragment, since the
    // layout id selects the binding class.
    return (PersonalCenterFragmentBinding)bind(component, view, R.layout.personal_center_fragment);
  }
}
