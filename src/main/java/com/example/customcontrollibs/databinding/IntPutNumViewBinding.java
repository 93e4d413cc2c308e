/*
 * Exposes the number input layout's EditText and its plusNum and reduceNum text views as typed
 * fields, with a LinearLayout root. Callers inflate through either overload or bind an existing
 * root. bind finds each child by id in a set order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.example.customcontrollibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.customcontrollibs.R;

public final class IntPutNumViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ediNum;

  @NonNull
  public final TextView plusNum;

  @NonNull
  public final TextView reduceNum;

  private IntPutNumViewBinding(@NonNull LinearLayout rootView, @NonNull EditText ediNum,
      @NonNull TextView plusNum, @NonNull TextView reduceNum) {
    this.rootView = rootView;
    this.ediNum = ediNum;
    this.plusNum = plusNum;
    this.reduceNum = reduceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntPutNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntPutNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the later addView does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.int_put_num_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntPutNumViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup, and id at that point is the last
    // one tried.
    missingId: {
      id = R.id.edi_num;
      EditText ediNum = rootView.findViewById(id);
      if (ediNum == null) {
        break missingId;
      }

      id = R.id.plus_num;
      TextView plusNum = rootView.findViewById(id);
      if (plusNum == null) {
        break missingId;
      }

      id = R.id.reduce_num;
      TextView reduceNum = rootView.findViewById(id);
      if (reduceNum == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to LinearLayout.
      return new IntPutNumViewBinding((LinearLayout) rootView, ediNum, plusNum, reduceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
