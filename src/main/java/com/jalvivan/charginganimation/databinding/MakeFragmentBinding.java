/*
 * Holds typed references to seven views of the make_fragment layout: a ConstraintLayout, a
 * LinearLayout, a text view, an image view, a GIF view and two image buttons. No binding variables
 * are declared, so callers use the object only to reach these views. Creation goes through
 * inflate, which builds the tree from make_fragment, or through bind, which wraps an existing
 * view. The short overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.jalvivan.charginganimation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.charginganimation.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class MakeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appImageViewDelet;

  @NonNull
  public final ImageButton cddhzzImageBtn;

  @NonNull
  public final ImageButton imageButtonZzcd;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout lyTvTitle;

  /**
   * GifImageView comes from the pl.droidsonroids gif library, which lets this view show animated
   * GIFs.
   */
  @NonNull
  public final GifImageView tupianxuanzImv;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. The subclass picks
   * each one from its slot in the mapped view array.
   */
  protected MakeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appImageViewDelet, ImageButton cddhzzImageBtn, ImageButton imageButtonZzcd,
      LinearLayout linearLayout4, ConstraintLayout lyTvTitle, GifImageView tupianxuanzImv,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appImageViewDelet = appImageViewDelet;
    this.cddhzzImageBtn = cddhzzImageBtn;
    this.imageButtonZzcd = imageButtonZzcd;
    this.linearLayout4 = linearLayout4;
    this.lyTvTitle = lyTvTitle;
    this.tupianxuanzImv = tupianxuanzImv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MakeFragmentBinding>inflateInternal(inflater, R.layout.make_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MakeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the tree detached.
    return ViewDataBinding.<MakeFragmentBinding>inflateInternal(inflater, R.layout.make_fragment, null, false, component);
  }

  public static MakeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding for make_fragment, the layout id
    // passed in.
    return (MakeFragmentBinding)bind(component, view, R.layout.make_fragment);
  }
}
