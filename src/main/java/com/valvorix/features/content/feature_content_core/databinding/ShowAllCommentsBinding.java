/*
 * Binds the show_all_comments layout, a FrameLayout root with a single TextView child. The inflate
 * methods create the root and pass it to bind, which returns a binding or throws a
 * NullPointerException if that child is absent.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Binding for layout show_all_comments.xml (written the way the Android build generates it).
 */
public final class ShowAllCommentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child the binding exposes; bind fails without it.
   */
  @NonNull
  public final TextView showAllCommentsButton;

  private ShowAllCommentsBinding(@NonNull FrameLayout rootView, @NonNull TextView showAllCommentsButton) {
    this.rootView = rootView;
    this.showAllCommentsButton = showAllCommentsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional addView below is the single place the root joins
    // the parent.
    View root = inflater.inflate(R.layout.show_all_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllCommentsBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // With one lookup the labelled block has one exit, and id can only hold
    // R.id.showAllCommentsButton when the error is built.
    missingId: {
      id = R.id.showAllCommentsButton;
      TextView showAllCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllCommentsButton == null) {
        break missingId;
      }
      // Casting assumes the root view is a FrameLayout.
      return new ShowAllCommentsBinding((FrameLayout) rootView, showAllCommentsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
