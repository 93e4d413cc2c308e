/*
 * Wraps the comment item layout, a LinearLayout holding an ImageView and two TextViews, in typed
 * fields. Either inflate overload inflates the layout and calls bind with its root. bind finds the
 * three children by id in order and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class ItemShowCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView messageComment;

  @NonNull
  public final TextView messageUser;

  private ItemShowCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView message,
      @NonNull TextView messageComment, @NonNull TextView messageUser) {
    this.rootView = rootView;
    this.message = message;
    this.messageComment = messageComment;
    this.messageUser = messageUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_show_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowCommentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id first, so the code after the block can turn it into a resource name
    // for the error.
    missingId: {
      id = R.id.message;
      ImageView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_comment;
      TextView messageComment = rootView.findViewById(id);
      if (messageComment == null) {
        break missingId;
      }

      id = R.id.message_user;
      TextView messageUser = rootView.findViewById(id);
      if (messageUser == null) {
        break missingId;
      }

      // Built only after all three lookups return non-null views; the root is cast to
      // LinearLayout.
      return new ItemShowCommentBinding((LinearLayout) rootView, message, messageComment,
          messageUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
