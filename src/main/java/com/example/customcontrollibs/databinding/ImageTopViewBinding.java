/*
 * Binds the three children of the image-top layout, an ImageView, a CircleImageView and a
 * TextView, to typed fields under a RelativeLayout root. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds the children by id in order and throws on the first
 * missing one, so no binding is built with a null field.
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
import androidx.viewbinding.ViewBinding;

import com.example.customcontrollibs.CircleImageView;
import com.example.customcontrollibs.R;

public final class ImageTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView IImage;

  @NonNull
  public final CircleImageView IImageRadius;

  @NonNull
  public final TextView IText;

  private ImageTopViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView IImage,
      @NonNull CircleImageView IImageRadius, @NonNull TextView IText) {
    this.rootView = rootView;
    this.IImage = IImage;
    this.IImageRadius = IImageRadius;
    this.IText = IText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_top_view, parent, false);
    // Attachment happens here rather than inside inflate, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report which view was missing.
    missingId: {
      id = R.id.I_image;
      ImageView IImage = rootView.findViewById(id);
      if (IImage == null) {
        break missingId;
      }

      id = R.id.I_image_radius;
      CircleImageView IImageRadius = rootView.findViewById(id);
      if (IImageRadius == null) {
        break missingId;
      }

      id = R.id.I_text;
      TextView IText = rootView.findViewById(id);
      if (IText == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ImageTopViewBinding((RelativeLayout) rootView, IImage, IImageRadius, IText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
