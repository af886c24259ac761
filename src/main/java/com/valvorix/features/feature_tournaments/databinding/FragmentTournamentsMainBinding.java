/*
 * Inflates fragment_tournaments_main and binds its LinearLayout root, the top bar, the profile,
 * search and notification images, the premium and page FrameLayouts, and an included premium
 * button. bind finds the children in declaration order and builds the binding only when all seven
 * are present. The included layout is wrapped in its own PremiumButtonBinding, so that binding
 * checks its inner views, not this one. A missing view ends in a NullPointerException that names
 * the first absent id.
 */
package com.valvorix.features.feature_tournaments.databinding;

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
import com.valvorix.common.common_ui.databinding.PremiumButtonBinding;
import com.valvorix.features.feature_tournaments.R;

/**
 * Binding for layout fragment_tournaments_main.xml (written the way the Android build generates it).
 */
public final class FragmentTournamentsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final FrameLayout premiumContainer;

  /**
   * Typed access to the included layout's views, made by PremiumButtonBinding.bind from the view
   * that carries includePremium's id.
   */
  @NonNull
  public final PremiumButtonBinding includePremium;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final FrameLayout pageContainer;

  private FragmentTournamentsMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topBar, @NonNull ImageView ivProfile, @NonNull FrameLayout premiumContainer, @NonNull PremiumButtonBinding includePremium, @NonNull ImageView search, @NonNull ImageView ivNotification, @NonNull FrameLayout pageContainer) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.ivProfile = ivProfile;
    this.premiumContainer = premiumContainer;
    this.includePremium = includePremium;
    this.search = search;
    this.ivNotification = ivNotification;
    this.pageContainer = pageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to produce
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and parent only shapes its LayoutParams. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournaments_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentsMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the first missing id in it. If only
    // search is absent, the message names search.
    missingId: {
      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }
      id = R.id.premiumContainer;
      FrameLayout premiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }
      id = R.id.includePremium;
      View includePremiumView = ViewBindings.findChildViewById(rootView, id);
      if (includePremiumView == null) {
        break missingId;
      }
      // This runs before search is looked up, so if PremiumButtonBinding.bind fails, it fails
      // before search and the later ids are checked.
      PremiumButtonBinding includePremium = PremiumButtonBinding.bind(includePremiumView);
      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }
      id = R.id.pageContainer;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentTournamentsMainBinding((LinearLayout) rootView, topBar, ivProfile, premiumContainer, includePremium, search, ivNotification, pageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
