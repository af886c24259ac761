/*
 * Holds the eight child views of the fragment_posts_container layout in fields, so the container
 * screen reaches them without further lookups. inflate creates the layout and passes its root to
 * bind. bind looks each id up in turn and wraps them all only if every one is found. Otherwise it
 * throws NullPointerException with the resource name of the first id that was missing.
 */
package com.valvorix.features.feed.feature_feed_posts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.feed.feature_feed_posts.R;

/**
 * Binding for layout fragment_posts_container.xml (written the way the Android build generates it).
 */
public final class FragmentPostsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final ImageView search;

  @NonNull
  public final FrameLayout premiumContainer;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances only come from bind, after it has found every view.
   */
  private FragmentPostsContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView tvSport, @NonNull ImageView search, @NonNull FrameLayout premiumContainer, @NonNull ImageView ivProfile, @NonNull ImageView ivNotification, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.tvSport = tvSport;
    this.search = search;
    this.premiumContainer = premiumContainer;
    this.ivProfile = ivProfile;
    this.ivNotification = ivNotification;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, the same as the three-argument form with null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent afterwards rather than by the inflater; attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_posts_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsContainerBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Lookups run in field order, and id is set before each one so that a null result breaks out
    // with id naming that view; for example, if tvSport is absent, id holds R.id.tvSport and back
    // has already been found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.tvSport;
      TextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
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
      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }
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
      // Reached only when all eight lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentPostsContainerBinding((LinearLayout) rootView, back, tvSport, search, premiumContainer, ivProfile, ivNotification, tabLayout, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
