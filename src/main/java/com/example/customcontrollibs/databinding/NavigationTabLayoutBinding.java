/*
 * Gives typed access to the five children of the navigation tab layout under a RelativeLayout
 * root: a LinearLayout, two TextViews, a plain View and an ImageView. Callers inflate through
 * either overload, which hands the root to bind, or call bind on a root they already have. bind
 * looks up the children by id in a fixed order and throws at the first one that is missing, naming
 * it in the message.
 */
package com.example.customcontrollibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customcontrollibs.R;

public final class NavigationTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final TextView msgPointTv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final ImageView tabIconIv;

  @NonNull
  public final TextView tabTextTv;

  private NavigationTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTabContent, @NonNull TextView msgPointTv, @NonNull View redPoint,
      @NonNull ImageView tabIconIv, @NonNull TextView tabTextTv) {
    this.rootView = rootView;
    this.llTabContent = llTabContent;
    this.msgPointTv = msgPointTv;
    this.redPoint = redPoint;
    this.tabIconIv = tabIconIv;
    this.tabTextTv = tabTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, letting the parent supply layout params; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. If msg_point_tv is absent, the break leaves id
    // at R.id.msg_point_tv and the message names it.
    missingId: {
      id = R.id.ll_tab_content;
      LinearLayout llTabContent = rootView.findViewById(id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.msg_point_tv;
      TextView msgPointTv = rootView.findViewById(id);
      if (msgPointTv == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tab_icon_iv;
      ImageView tabIconIv = rootView.findViewById(id);
      if (tabIconIv == null) {
        break missingId;
      }

      id = R.id.tab_text_tv;
      TextView tabTextTv = rootView.findViewById(id);
      if (tabTextTv == null) {
        break missingId;
      }

      return new NavigationTabLayoutBinding((RelativeLayout) rootView, llTabContent, msgPointTv,
          redPoint, tabIconIv, tabTextTv);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
