/*
 * Binds the structured_body_image layout, a FrameLayout root with an ImageView, a Button and a
 * second ImageView. The inflate methods pass the new root to bind, which finds the three children
 * by id and builds the binding only if none is missing.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Binding for layout structured_body_image.xml (written the way the Android build generates it).
 */
public final class StructuredBodyImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same type as btnContentBlockerClose, so the two are told apart only by their ids.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Button btnContentBlockerUpdate;

  @NonNull
  public final ImageView btnContentBlockerClose;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private StructuredBodyImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage, @NonNull Button btnContentBlockerUpdate, @NonNull ImageView btnContentBlockerClose) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.btnContentBlockerUpdate = btnContentBlockerUpdate;
    this.btnContentBlockerClose = btnContentBlockerClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructuredBodyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructuredBodyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies layout params until the addView
    // below.
    View root = inflater.inflate(R.layout.structured_body_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructuredBodyImageBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Three checks share one exit. If ivImage is found but btnContentBlockerUpdate is not, id is
    // R.id.btnContentBlockerUpdate at the break and btnContentBlockerClose is never looked up.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.btnContentBlockerUpdate;
      Button btnContentBlockerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnContentBlockerUpdate == null) {
        break missingId;
      }
      id = R.id.btnContentBlockerClose;
      ImageView btnContentBlockerClose = ViewBindings.findChildViewById(rootView, id);
      if (btnContentBlockerClose == null) {
        break missingId;
      }
      // The root must be a FrameLayout for this cast to succeed.
      return new StructuredBodyImageBinding((FrameLayout) rootView, ivImage, btnContentBlockerUpdate, btnContentBlockerClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
