/*
 * Binds the YouTube embed layout: a FrameLayout root holding a YouTubePlayerView, a preview image,
 * a play icon, an update button and a close icon. inflate passes the new tree to bind. bind looks
 * up all five children in a fixed order and builds the binding only when each one is found;
 * otherwise it throws NullPointerException naming the first missing id. Once built, the fields
 * stay final and non-null for the binding's lifetime.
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Binding for layout structured_body_youtube.xml (written the way the Android build generates it).
 */
public final class StructuredBodyYoutubeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final Button btnContentBlockerUpdate;

  @NonNull
  public final ImageView btnContentBlockerClose;

  /**
   * Private, so every instance comes from bind with all five views already verified.
   */
  private StructuredBodyYoutubeBinding(@NonNull FrameLayout rootView, @NonNull YouTubePlayerView youtubePlayerView, @NonNull ImageView ivPreview, @NonNull ImageView ivPlay, @NonNull Button btnContentBlockerUpdate, @NonNull ImageView btnContentBlockerClose) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
    this.ivPreview = ivPreview;
    this.ivPlay = ivPlay;
    this.btnContentBlockerUpdate = btnContentBlockerUpdate;
    this.btnContentBlockerClose = btnContentBlockerClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructuredBodyYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout params are dropped and the view stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructuredBodyYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives this layout's root. When attachment is
    // requested, it happens through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.structured_body_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructuredBodyYoutubeBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failed view's id. For
    // example, a layout without ivPlay reports ivPlay, and the two content blocker views are never
    // searched.
    missingId: {
      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }
      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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
      // Casting the root to FrameLayout throws ClassCastException if the layout's root is of
      // another type.
      return new StructuredBodyYoutubeBinding((FrameLayout) rootView, youtubePlayerView, ivPreview, ivPlay, btnContentBlockerUpdate, btnContentBlockerClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
