/*
 * Binds the profile_premium_banner layout: a FrameLayout root and a TextView exposed as
 * premiumBtn. Both inflate overloads create the view tree and hand it to bind. bind finds
 * premiumBtn and wraps the root and that child in one binding whose fields never change.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout profile_premium_banner.xml (written the way the Android build generates it).
 */
public final class ProfilePremiumBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor and never reassigned, so the same view is returned for the
   * binding's whole lifetime.
   */
  @NonNull
  public final TextView premiumBtn;

  private ProfilePremiumBannerBinding(@NonNull FrameLayout rootView, @NonNull TextView premiumBtn) {
    this.rootView = rootView;
    this.premiumBtn = premiumBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done by addView below.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_premium_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePremiumBannerBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.premiumBtn;
      TextView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }
      // Reached only when premiumBtn was found. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ProfilePremiumBannerBinding((FrameLayout) rootView, premiumBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
