/*
 * Holds typed references to the views of fragment_club_feed_main. inflate builds the view tree and
 * hands it to bind, which looks up every required child by id and throws if one is absent. The
 * premium button is an included layout, so it gets its own nested binding, and getRoot returns the
 * LinearLayout root.
 */
package com.valvorix.features.clubs.club_feed.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valvorix.common.common_ui.databinding.PremiumButtonBinding;
import com.valvorix.features.clubs.club_feed.R;

/**
 * Binding for layout fragment_club_feed_main.xml (written the way the Android build generates it).
 */
public final class FragmentClubFeedMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notifications;

  @NonNull
  public final ImageView search;

  @NonNull
  public final FrameLayout premiumContainer;

  @NonNull
  public final PremiumButtonBinding premiumLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentClubFeedMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView notifications, @NonNull ImageView search, @NonNull FrameLayout premiumContainer, @NonNull PremiumButtonBinding premiumLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.notifications = notifications;
    this.search = search;
    this.premiumContainer = premiumContainer;
    this.premiumLayout = premiumLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubFeedMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubFeedMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for the root; attaching happens
    // separately below. attachToParent true requires a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_club_feed_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubFeedMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the labeled block leaves id on the
    // first missing view, checked in field order from notifications to viewPager.
    missingId: {
      id = R.id.notifications;
      ImageView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }
      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.premiumContainer;
      FrameLayout premiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }
      id = R.id.premiumLayout;
      View premiumLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayoutView == null) {
        break missingId;
      }
      // The included view is bound as its own binding before the remaining lookups run.
      PremiumButtonBinding premiumLayout = PremiumButtonBinding.bind(premiumLayoutView);
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new FragmentClubFeedMainBinding((LinearLayout) rootView, notifications, search, premiumContainer, premiumLayout, tabLayout, viewPager);
    }
    // Turns the missing id into its resource name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
