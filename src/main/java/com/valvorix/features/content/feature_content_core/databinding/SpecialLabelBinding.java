/*
 * Binds the special_label layout, a FrameLayout root wrapping one TextView. Both inflate methods
 * funnel into bind, which finds that text view by id or throws a NullPointerException carrying its
 * resource name.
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
 * Binding for layout special_label.xml (written the way the Android build generates it).
 */
public final class SpecialLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSpecialLabel;

  /**
   * Private; instances come only from bind, after tvSpecialLabel has been found.
   */
  private SpecialLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSpecialLabel) {
    this.rootView = rootView;
    this.tvSpecialLabel = tvSpecialLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.special_label, parent, false);
    // parent is dereferenced only when attachToParent is true, so that case needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialLabelBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.tvSpecialLabel;
      TextView tvSpecialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLabel == null) {
        break missingId;
      }
      // The cast to FrameLayout runs after the lookup, so a wrong root type surfaces as a
      // ClassCastException rather than the missing-view error.
      return new SpecialLabelBinding((FrameLayout) rootView, tvSpecialLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
