/*
 * Wraps the inflated profile container layout. inflate() builds the view tree, and bind() looks up
 * the header icons, the premium container, the included premium banner and the fragment container
 * by id. It throws a NullPointerException naming the first id it cannot find. The banner is kept
 * as its own ProfilePremiumBannerBinding, not as a View, so callers reach its children through
 * premiumBanner. The root is cast to LinearLayout.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout fragment_profile_container.xml (written the way the Android build generates it).
 */
public final class FragmentProfileContainerBinding implements ViewBinding {
  /**
   * Private. getRoot() exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final FrameLayout premiumContainer;

  /**
   * A nested binding, not a View. bind() finds the included view by id and passes it to
   * ProfilePremiumBannerBinding.bind.
   */
  @NonNull
  public final ProfilePremiumBannerBinding premiumBanner;

  /**
   * The field name follows the id as written, underscore included.
   */
  @NonNull
  public final FrameLayout fragment_container;

  /**
   * Private, so instances come only from bind(), after every lookup has found its view.
   */
  private FragmentProfileContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull ImageView ivNotification, @NonNull ImageView ivSettings, @NonNull ImageView ivLogout, @NonNull ImageView ivReport, @NonNull FrameLayout premiumContainer, @NonNull ProfilePremiumBannerBinding premiumBanner, @NonNull FrameLayout fragment_container) {
    this.rootView = rootView;
    this.back = back;
    this.ivNotification = ivNotification;
    this.ivSettings = ivSettings;
    this.ivLogout = ivLogout;
    this.ivReport = ivReport;
    this.premiumContainer = premiumContainer;
    this.premiumBanner = premiumBanner;
    this.fragment_container = fragment_container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContainerBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }
      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }
      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }
      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }
      id = R.id.premiumContainer;
      FrameLayout premiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }
      id = R.id.premiumBanner;
      // Found as a plain View because only the nested binding built from it is stored.
      View premiumBanner_ = ViewBindings.findChildViewById(rootView, id);
      if (premiumBanner_ == null) {
        break missingId;
      }
      ProfilePremiumBannerBinding premiumBanner = ProfilePremiumBannerBinding.bind(premiumBanner_);
      id = R.id.fragment_container;
      FrameLayout fragment_container = ViewBindings.findChildViewById(rootView, id);
      if (fragment_container == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the view given to bind() is not a LinearLayout.
      return new FragmentProfileContainerBinding((LinearLayout) rootView, back, ivNotification, ivSettings, ivLogout, ivReport, premiumContainer, premiumBanner, fragment_container);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
