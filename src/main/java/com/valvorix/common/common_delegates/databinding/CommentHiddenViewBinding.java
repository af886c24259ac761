/*
 * Binds the comment_hidden_view layout: a LinearLayout root holding one TextView, btnShowHidden.
 * It can be used on its own through inflate. CommentResponseBinding also calls bind on the view it
 * finds under the commentHiddenView id, so that included layout's root reaches this class
 * directly.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout comment_hidden_view.xml (written the way the Android build generates it).
 */
public final class CommentHiddenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShowHidden;

  private CommentHiddenViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShowHidden) {
    this.rootView = rootView;
    this.btnShowHidden = btnShowHidden;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHiddenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHiddenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout parameters here and attaching happens in the next
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_hidden_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHiddenViewBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Leaving the labelled block skips construction; id still holds R.id.btnShowHidden, so the
    // exception text carries that resource's full name.
    missingId: {
      id = R.id.btnShowHidden;
      TextView btnShowHidden = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHidden == null) {
        break missingId;
      }
      return new CommentHiddenViewBinding((LinearLayout) rootView, btnShowHidden);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
