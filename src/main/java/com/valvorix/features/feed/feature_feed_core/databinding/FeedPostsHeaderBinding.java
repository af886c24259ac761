/*
 * Holds typed references to the feed posts header layout: a toolbar title, a progress bar,
 * profile, notification and search icons, and a nested premium-button binding. inflate() builds
 * the layout and passes its root to bind(). bind() looks up each view by id in a fixed order and
 * creates the binding only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first id that was missing.
 */
package com.valvorix.features.feed.feature_feed_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.valvorix.common.common_ui.databinding.PremiumButtonBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.feed.feature_feed_core.R;

/**
 * Binding for layout feed_posts_header.xml (written the way the Android build generates it).
 */
public final class FeedPostsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView search;

  /**
   * A nested binding rather than a view; bind() wraps the included layout's root with
   * PremiumButtonBinding.bind.
   */
  @NonNull
  public final PremiumButtonBinding layoutPremium;

  private FeedPostsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToolbarTitle, @NonNull ProgressBar progress, @NonNull ImageView ivProfile, @NonNull ImageView ivNotification, @NonNull ImageView search, @NonNull PremiumButtonBinding layoutPremium) {
    this.rootView = rootView;
    this.tvToolbarTitle = tvToolbarTitle;
    this.progress = progress;
    this.ivProfile = ivProfile;
    this.ivNotification = ivNotification;
    this.search = search;
    this.layoutPremium = layoutPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so bind() gets the
    // inflated root either way. A true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.feed_posts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostsHeaderBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below. Because id
    // always holds the last id tried, the message names the view that was absent. For example, if
    // search is missing, id is R.id.search at the break, and the three views found before it are
    // discarded.
    missingId: {
      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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
      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.layoutPremium;
      View layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }
      PremiumButtonBinding binding_layoutPremium = PremiumButtonBinding.bind(layoutPremium);
      // The cast requires the layout's root element to be a LinearLayout, matching the type
      // getRoot() returns.
      return new FeedPostsHeaderBinding((LinearLayout) rootView, tvToolbarTitle, progress, ivProfile, ivNotification, search, binding_layoutPremium);
    }
    // getResourceName returns the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
