/*
 * Binds the structured_body_bullet_list layout, whose FrameLayout root holds one TextView named
 * tvText. Inflation and binding share a single path through bind, which throws a
 * NullPointerException if tvText cannot be found.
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
 * Binding for layout structured_body_bullet_list.xml (written the way the Android build generates it).
 */
public final class StructuredBodyBulletListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public and final; it is the only child view this binding keeps.
   */
  @NonNull
  public final TextView tvText;

  private StructuredBodyBulletListBinding(@NonNull FrameLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructuredBodyBulletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructuredBodyBulletListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.structured_body_bullet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructuredBodyBulletListBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The child is searched for under rootView; if it is absent, id stays R.id.tvText and control
    // falls to the error below.
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      return new StructuredBodyBulletListBinding((FrameLayout) rootView, tvText);
    }
    // The message joins the fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
