/*
 * Holds typed references to three text views, deleteTv, readTv and topTv, under a LinearLayout
 * root. Callers use either inflate overload, or call bind on an existing root. bind checks the
 * children by id in that order and throws at the first missing one.
 */
package com.example.customcontrollibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customcontrollibs.R;

public final class ItmeSildeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final TextView topTv;

  private ItmeSildeActionBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteTv,
      @NonNull TextView readTv, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.readTv = readTv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeSildeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeSildeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent is used only for layout params. Attaching, when asked,
    // happens right after and needs a non-null parent.
    View root = inflater.inflate(R.layout.itme_silde_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeSildeActionBinding bind(@NonNull View rootView) {
    int id;
    // Reassigning id before each lookup means a break exits with the id of the first absent view.
    // For example, it exits with R.id.read_tv when delete_tv exists but read_tv does not.
    missingId: {
      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readTv = rootView.findViewById(id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new ItmeSildeActionBinding((LinearLayout) rootView, deleteTv, readTv, topTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
