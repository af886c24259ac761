/*
 * Ties the ad_banner layout to typed references. inflate builds the view tree and hands its root
 * to bind, which looks up the container, the web view container and the close button and fails
 * fast if any of them is absent. The binding keeps only references and does no work after
 * construction.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.core.core_ads.R;

/**
 * Binding for layout ad_banner.xml (written the way the Android build generates it).
 */
public final class AdBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout webViewContainer;

  @NonNull
  public final ImageView closeButton;

  private AdBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull FrameLayout webViewContainer, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.container = container;
    this.webViewContainer = webViewContainer;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent is still used for layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.ad_banner, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view, e.g.
    // R.id.web_view_container when only the container is found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      return new AdBannerBinding((FrameLayout) rootView, container, webViewContainer, closeButton);
    }
    // getResourceName gives the package:id/name form, so the message names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
