/*
 * Wraps one best_posts_header layout whose binding holds only its LinearLayout root, with no child
 * views. bind() therefore looks nothing up and cannot report a missing id.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout best_posts_header.xml (written the way the Android build generates it).
 */
public final class BestPostsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BestPostsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestPostsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestPostsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.best_posts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestPostsHeaderBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException; this is the only check
    // made.
    return new BestPostsHeaderBinding((LinearLayout) rootView);
  }
}
