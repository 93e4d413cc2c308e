/*
 * Holds the six views of layout_fragment_new_animation that carry ids as final fields and offers
 * inflate and bind entry points for that layout. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component when the caller gives none. The concrete subclass maps views to fields. The class
 * keeps no variables, so the fields are its whole state.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivan.charginganimation.R;

/**
 * Binding for layout_fragment_new_animation: the Animation tab's two grids, their "more" links, the add button and the wallpaper galleries link.
 */
public abstract class LayoutFragmentNewAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddOther;

  @NonNull
  public final RecyclerView recyclerAnimation;

  @NonNull
  public final RecyclerView recyclerWallpaper;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore1;

  /**
   * Each parameter is stored as given. Callers must pass the views in this parameter order: two
   * RecyclerViews and three TextViews share types, so swapped arguments would still compile.
   */
  protected LayoutFragmentNewAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddOther, RecyclerView recyclerAnimation, RecyclerView recyclerWallpaper, TextView tvGallery, TextView tvMore, TextView tvMore1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddOther = ivAddOther;
    this.recyclerAnimation = recyclerAnimation;
    this.recyclerWallpaper = recyclerWallpaper;
    this.tvGallery = tvGallery;
    this.tvMore = tvMore;
    this.tvMore1 = tvMore1;
  }

  @NonNull
  public static LayoutFragmentNewAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves the same as the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentNewAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentNewAnimationBinding>inflateInternal(inflater, R.layout.layout_fragment_new_animation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentNewAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentNewAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root for the caller to place.
    return ViewDataBinding.<LayoutFragmentNewAnimationBinding>inflateInternal(inflater, R.layout.layout_fragment_new_animation, null, false, component);
  }

  public static LayoutFragmentNewAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentNewAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared bind result to this layout's type.
    return (LayoutFragmentNewAnimationBinding)bind(component, view, R.layout.layout_fragment_new_animation);
  }
}
