/*
 * Binds a rate_us_banner tree, a close image and two text buttons under a LinearLayout root, to
 * typed fields. Either inflate overload builds the tree and passes the root to bind. Bind resolves
 * the three ids in order and throws a NullPointerException naming the first one it cannot find, so
 * every instance holds all three views of one tree.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout rate_us_banner.xml (written the way the Android build generates it).
 */
public final class RateUsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close control is an ImageView while the two choice buttons are TextViews. The layout must
   * keep those classes under these ids, or the typed lookups in bind fail with a cast error.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView negativeButton;

  private RateUsBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView positiveButton, @NonNull TextView negativeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind. The manual addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rate_us_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsBannerBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each id is stored before its search, so a break reports the close button first, then the
    // positive button, then the negative one.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }
      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even when
      // all three buttons were found.
      return new RateUsBannerBinding((LinearLayout) rootView, closeButton, positiveButton, negativeButton);
    }
    // The message holds the resource name. If only the negative button is missing, id holds
    // R.id.negativeButton and the message ends with id/negativeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
