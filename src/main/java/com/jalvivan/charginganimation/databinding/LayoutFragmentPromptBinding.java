/*
 * Gives typed access to three views of the layout_fragment_prompt layout: a TabLayout, a title
 * TextView and a ViewPager2. No binding variables are declared, so a binding only holds view
 * references. Instances come from the inflate overloads, which create the view tree from the
 * layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component on.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvivan.charginganimation.R;

public abstract class LayoutFragmentPromptBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * The view fields are final and assigned once here, so callers can use them as soon as inflate
   * or bind returns.
   */
  protected LayoutFragmentPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, TextView tvTitle, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tvTitle = tvTitle;
    this.viewpage = viewpage;
  }

  @NonNull
  public static LayoutFragmentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root only lends layout parameters, and the binding's
    // view is not added to it.
    return ViewDataBinding.<LayoutFragmentPromptBinding>inflateInternal(inflater, R.layout.layout_fragment_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutFragmentPromptBinding>inflateInternal(inflater, R.layout.layout_fragment_prompt, null, false, component);
  }

  public static LayoutFragmentPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base bind for the layout_fragment_prompt id and casts the result to this type.
    return (LayoutFragmentPromptBinding)bind(component, view, R.layout.layout_fragment_prompt);
  }
}
