/*
 * Binds the tab item layout, a ConstraintLayout holding two ImageViews and a BadgeTextView, to
 * typed fields. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * three children by id in order and raises a NullPointerException naming the first missing id, so
 * a built binding never carries a null field.
 */
package com.example.customcontrollibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.customcontrollibs.R;
import com.example.customcontrollibs.bottom.view.BadgeTextView;

public final class LayoutItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final ImageView tabActivity;

  @NonNull
  public final BadgeTextView tabName;

  private LayoutItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopIcon,
      @NonNull ImageView tabActivity, @NonNull BadgeTextView tabName) {
    this.rootView = rootView;
    this.ivTopIcon = ivTopIcon;
    this.tabActivity = tabActivity;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exit path after the block knows which view was not
    // found.
    missingId: {
      id = R.id.iv_top_icon;
      ImageView ivTopIcon = rootView.findViewById(id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.tab_activity;
      ImageView tabActivity = rootView.findViewById(id);
      if (tabActivity == null) {
        break missingId;
      }

      id = R.id.tab_name;
      BadgeTextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutItemTabBinding((ConstraintLayout) rootView, ivTopIcon, tabActivity, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
