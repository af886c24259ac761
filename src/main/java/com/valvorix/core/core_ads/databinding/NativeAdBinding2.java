/*
 * Binds the native_ad2 layout, whose views hold a Google Mobile Ads native ad: the NativeAdView
 * container, its MediaView, headline, body, call-to-action button and icon. inflate creates the
 * tree and passes its root to bind, which resolves all six views by id. If any view is missing,
 * bind throws and names the first one missing, so a binding never holds a null field. The root
 * itself is a FrameLayout distinct from nativeAdView.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valvorix.core.core_ads.R;

/**
 * Binding for layout native_ad2.xml (written the way the Android build generates it).
 */
public final class NativeAdBinding2 implements ViewBinding {
  /**
   * rootView is the layout's outer FrameLayout. nativeAdView is a separate descendant found by id,
   * so getRoot does not return the NativeAdView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final ImageView adIcon;

  private NativeAdBinding2(@NonNull FrameLayout rootView, @NonNull NativeAdView nativeAdView, @NonNull MediaView adMedia, @NonNull TextView adHeadline, @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull ImageView adIcon) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.adMedia = adMedia;
    this.adHeadline = adHeadline;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adIcon = adIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that bind receives native_ad2's root and not the parent.
    View root = inflater.inflate(R.layout.native_ad2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding2 bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.native_ad_view;
      // All six lookups search from rootView, not from nativeAdView, so the asset views need only
      // lie somewhere under the root.
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }
      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }
      id = R.id.ad_call_to_action;
      // The call-to-action must be a Button in the layout; assigning the lookup result to Button
      // throws ClassCastException if the view is another widget type.
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }
      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }
      return new NativeAdBinding2((FrameLayout) rootView, nativeAdView, adMedia, adHeadline, adBody, adCallToAction, adIcon);
    }
    // Reached only after a break, with id naming the failed lookup, e.g. ad_icon when the other
    // five were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
