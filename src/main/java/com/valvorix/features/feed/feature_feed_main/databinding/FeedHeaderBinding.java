/*
 * Wraps the feed header layout, a FrameLayout root holding one title TextView. inflate() creates
 * the view tree and bind() looks up the title. If the title is missing, bind() throws a
 * NullPointerException with its resource name.
 */
package com.valvorix.features.feed.feature_feed_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.feed.feature_feed_main.R;

/**
 * Binding for layout feed_header.xml (written the way the Android build generates it).
 */
public final class FeedHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private FeedHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating, not by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedHeaderBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The only break happens with id still at R.id.title, which is the name the error reports.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new FeedHeaderBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
