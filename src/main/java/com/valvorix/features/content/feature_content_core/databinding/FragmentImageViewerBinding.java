/*
 * Locates and keeps the views of the fragment_image_viewer layout: an image, a retry text, back
 * and share icons, a progress bar and two ConstraintLayout Group helpers. Both inflate methods
 * hand the new root to bind, which checks the seven ids in a fixed order and throws a
 * NullPointerException for the first one absent.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.widget.ProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Binding for layout fragment_image_viewer.xml (written the way the Android build generates it).
 */
public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView retry;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView share;

  /**
   * A ConstraintLayout Group, whose visibility is applied to the views it references; groupError
   * is the same kind of helper.
   */
  @NonNull
  public final Group groupBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Group groupError;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private FragmentImageViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView retry, @NonNull ImageView back, @NonNull ImageView share, @NonNull Group groupBack, @NonNull ProgressBar loading, @NonNull Group groupError) {
    this.rootView = rootView;
    this.image = image;
    this.retry = retry;
    this.back = back;
    this.share = share;
    this.groupBack = groupBack;
    this.loading = loading;
    this.groupError = groupError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Lookups run in field order, image first and groupError last. If share is absent, image,
    // retry and back are found, id is left at R.id.share, and the error names that id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      id = R.id.groupBack;
      Group groupBack = ViewBindings.findChildViewById(rootView, id);
      if (groupBack == null) {
        break missingId;
      }
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.groupError;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout here, so a layout whose root has another type fails
      // with a ClassCastException.
      return new FragmentImageViewerBinding((ConstraintLayout) rootView, image, retry, back, share, groupBack, loading, groupError);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
