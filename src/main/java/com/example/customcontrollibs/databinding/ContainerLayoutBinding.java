/*
 * Holds typed references to the views of the container layout so callers avoid repeated id
 * lookups. Callers get an instance through either inflate overload, which inflates the layout and
 * hands the root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by id in a fixed order and throws at the first one that is absent,
 * so a fully built binding has every field set.
 */
package com.example.customcontrollibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customcontrollibs.R;

public final class ContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addRl;

  @NonNull
  public final LinearLayout addViewLl;

  @NonNull
  public final View commonHorizontalLine;

  @NonNull
  public final View emptyLine;

  @NonNull
  public final LinearLayout navigationLl;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  private ContainerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addRl,
      @NonNull LinearLayout addViewLl, @NonNull View commonHorizontalLine,
      @NonNull View emptyLine, @NonNull LinearLayout navigationLl,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.addRl = addRl;
    this.addViewLl = addViewLl;
    this.commonHorizontalLine = commonHorizontalLine;
    this.emptyLine = emptyLine;
    this.navigationLl = navigationLl;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching is
    // then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.add_rl;
      RelativeLayout addRl = rootView.findViewById(id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.add_view_ll;
      LinearLayout addViewLl = rootView.findViewById(id);
      if (addViewLl == null) {
        break missingId;
      }

      id = R.id.common_horizontal_line;
      View commonHorizontalLine = rootView.findViewById(id);
      if (commonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.empty_line;
      View emptyLine = rootView.findViewById(id);
      if (emptyLine == null) {
        break missingId;
      }

      id = R.id.navigation_ll;
      LinearLayout navigationLl = rootView.findViewById(id);
      if (navigationLl == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new ContainerLayoutBinding((RelativeLayout) rootView, addRl, addViewLl,
          commonHorizontalLine, emptyLine, navigationLl, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
