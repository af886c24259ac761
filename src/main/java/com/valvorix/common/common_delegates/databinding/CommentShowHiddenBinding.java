/*
 * Binds the comment_show_hidden layout, a FrameLayout root wrapping one TextView named text.
 * CommentResponseBinding binds it from its showHidden include, and it can also be inflated alone;
 * every path ends in bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout comment_show_hidden.xml (written the way the Android build generates it).
 */
public final class CommentShowHiddenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private CommentShowHiddenBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentShowHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentShowHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view the inflated
    // FrameLayout, which bind requires.
    View root = inflater.inflate(R.layout.comment_show_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentShowHiddenBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // There is a single lookup: if text is missing, the exception names it. If it is found, the
    // root cast to FrameLayout fails with ClassCastException for any other root type.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      return new CommentShowHiddenBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
