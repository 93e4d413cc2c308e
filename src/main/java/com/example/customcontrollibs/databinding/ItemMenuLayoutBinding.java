/*
 * Gives typed access to the menu item layout: a LinearLayout root, three image views and three
 * text views. Both inflate overloads inflate the layout and pass the root to bind, and bind can
 * also wrap a root inflated elsewhere. bind takes mainLin from the root itself, then looks up six
 * children by id in a fixed order. It throws at the first missing child, so each field of a built
 * binding is non-null.
 */
package com.example.customcontrollibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customcontrollibs.R;

public final class ItemMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout mainLin;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView moreRight;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final ImageView textImg;

  @NonNull
  public final TextView xian;

  private ItemMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLin,
      @NonNull ImageView more, @NonNull ImageView moreRight, @NonNull TextView text,
      @NonNull TextView textHint, @NonNull ImageView textImg, @NonNull TextView xian) {
    this.rootView = rootView;
    this.mainLin = mainLin;
    this.more = more;
    this.moreRight = moreRight;
    this.text = text;
    this.textHint = textHint;
    this.textImg = textImg;
    this.xian = xian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only shapes layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a lookup, so no id check comes before it; a root of another type throws
      // ClassCastException.
      LinearLayout mainLin = (LinearLayout) rootView;

      // From here each step sets id first, so a break leaves id naming the failed lookup. For
      // example, if text_hint is absent, the message names text_hint even though more, more_right
      // and text were found.
      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_right;
      ImageView moreRight = rootView.findViewById(id);
      if (moreRight == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_img;
      ImageView textImg = rootView.findViewById(id);
      if (textImg == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = rootView.findViewById(id);
      if (xian == null) {
        break missingId;
      }

      return new ItemMenuLayoutBinding((LinearLayout) rootView, mainLin, more, moreRight, text,
          textHint, textImg, xian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
