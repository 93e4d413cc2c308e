/*
 * Gives typed access to the channel card layout, whose root is a CardView. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also be called on an existing
 * root. bind first takes CCImage as the root itself, then finds six children by id in order. It
 * stops at the first missing child and throws a NullPointerException that names its resource.
 */
package com.example.customcontrollibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.customcontrollibs.CircleImageView;
import com.example.customcontrollibs.R;

public final class CustomChannelViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final CardView CCImage;

  @NonNull
  public final CircleImageView CCMiddleImage;

  @NonNull
  public final TextView CCTime;

  @NonNull
  public final TextView CCTitle;

  @NonNull
  public final ImageView CCTopImage;

  @NonNull
  public final RelativeLayout CCTopMainImage;

  @NonNull
  public final ImageView baffle;

  private CustomChannelViewBinding(@NonNull CardView rootView, @NonNull CardView CCImage,
      @NonNull CircleImageView CCMiddleImage, @NonNull TextView CCTime, @NonNull TextView CCTitle,
      @NonNull ImageView CCTopImage, @NonNull RelativeLayout CCTopMainImage,
      @NonNull ImageView baffle) {
    this.rootView = rootView;
    this.CCImage = CCImage;
    this.CCMiddleImage = CCMiddleImage;
    this.CCTime = CCTime;
    this.CCTitle = CCTitle;
    this.CCTopImage = CCTopImage;
    this.CCTopMainImage = CCTopMainImage;
    this.baffle = baffle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attaching is left to the
    // explicit addView below. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.custom_channel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChannelViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the first absent
    // view. For example, it holds R.id.CC_Time when the middle image exists but the time text does
    // not.
    missingId: {
      // No id check for this field: the root itself is cast to CardView, which fails with
      // ClassCastException if the root is another type.
      CardView CCImage = (CardView) rootView;

      id = R.id.CC_middleImage;
      CircleImageView CCMiddleImage = rootView.findViewById(id);
      if (CCMiddleImage == null) {
        break missingId;
      }

      id = R.id.CC_Time;
      TextView CCTime = rootView.findViewById(id);
      if (CCTime == null) {
        break missingId;
      }

      id = R.id.CC_Title;
      TextView CCTitle = rootView.findViewById(id);
      if (CCTitle == null) {
        break missingId;
      }

      id = R.id.CC_topImage;
      ImageView CCTopImage = rootView.findViewById(id);
      if (CCTopImage == null) {
        break missingId;
      }

      id = R.id.CC_topMainImage;
      RelativeLayout CCTopMainImage = rootView.findViewById(id);
      if (CCTopMainImage == null) {
        break missingId;
      }

      id = R.id.baffle;
      ImageView baffle = rootView.findViewById(id);
      if (baffle == null) {
        break missingId;
      }

      return new CustomChannelViewBinding((CardView) rootView, CCImage, CCMiddleImage, CCTime,
          CCTitle, CCTopImage, CCTopMainImage, baffle);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
