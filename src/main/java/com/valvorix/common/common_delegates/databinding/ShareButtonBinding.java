/*
 * Gives typed access to the share ImageView inside an inflated share_button layout whose root is a
 * FrameLayout. Inflation runs through the two inflate overloads into bind. bind confirms that the
 * child exists before the private constructor stores both references.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout share_button.xml (written the way the Android build generates it).
 */
public final class ShareButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView share;

  private ShareButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView share) {
    this.rootView = rootView;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so parent only lends layout parameters; the addView call below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareButtonBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // When the lookup returns null, the break skips the return. The id left in id is then turned
    // into its resource name for the NullPointerException message.
    missingId: {
      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      // A root that is not a FrameLayout fails here with ClassCastException.
      return new ShareButtonBinding((FrameLayout) rootView, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
