/*
 * Holds the views of one best_posts_footer layout: a FrameLayout root and the TextView
 * morePostsButton. Either inflate overload ends in bind(), which returns a binding only when
 * morePostsButton is found and otherwise throws NullPointerException carrying that id's resource
 * name.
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
 * Binding for layout best_posts_footer.xml (written the way the Android build generates it).
 */
public final class BestPostsFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView morePostsButton;

  private BestPostsFooterBinding(@NonNull FrameLayout rootView, @NonNull TextView morePostsButton) {
    this.rootView = rootView;
    this.morePostsButton = morePostsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestPostsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestPostsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.best_posts_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestPostsFooterBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      // findChildViewById searches the views under rootView for this id; a miss breaks out of the
      // labelled block to the exception below.
      id = R.id.morePostsButton;
      TextView morePostsButton = ViewBindings.findChildViewById(rootView, id);
      if (morePostsButton == null) {
        break missingId;
      }
      return new BestPostsFooterBinding((FrameLayout) rootView, morePostsButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
