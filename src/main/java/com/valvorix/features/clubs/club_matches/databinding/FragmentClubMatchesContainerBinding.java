/*
 * Gives typed access to the views of the Matches container layout: a root LinearLayout holding the
 * club icon, notification and search buttons, a premium slot with an included premium button
 * layout, a tab strip and a ViewPager2. Both inflate overloads lead into bind, which looks up
 * every required child by id and builds the binding only when all seven are present. Otherwise it
 * throws, naming the first id it could not find. The container fragment gets its instance through
 * bind.
 */
package com.valvorix.features.clubs.club_matches.databinding;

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
import com.valvorix.features.clubs.club_matches.R;

/**
 * Binding for layout fragment_club_matches_container.xml (written the way the Android build generates it).
 */
public final class FragmentClubMatchesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clubIcon;

  @NonNull
  public final ImageView notifications;

  @NonNull
  public final ImageView search;

  @NonNull
  public final FrameLayout premiumContainer;

  /**
   * Not a view but the binding of the included premium layout, so its own views, such as
   * premiumBtn, are reached through it.
   */
  @NonNull
  public final PremiumButtonBinding includedPremium;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  private FragmentClubMatchesContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView clubIcon, @NonNull ImageView notifications, @NonNull ImageView search, @NonNull FrameLayout premiumContainer, @NonNull PremiumButtonBinding includedPremium, @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.clubIcon = clubIcon;
    this.notifications = notifications;
    this.search = search;
    this.premiumContainer = premiumContainer;
    this.includedPremium = includedPremium;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubMatchesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubMatchesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, while attaching is left to
    // the next lines; bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_club_matches_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubMatchesContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break id names the missing
    // view; the lookup order decides which one is reported when several are absent.
    missingId: {
      id = R.id.clubIcon;
      ImageView clubIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubIcon == null) {
        break missingId;
      }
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
      id = R.id.includedPremium;
      View includedPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (includedPremiumView == null) {
        break missingId;
      }
      // Found by the include tag's id, then handed whole to PremiumButtonBinding.bind, which
      // builds the nested binding from that view.
      PremiumButtonBinding includedPremium = PremiumButtonBinding.bind(includedPremiumView);
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout; getRoot returns it with that type.
      return new FragmentClubMatchesContainerBinding((LinearLayout) rootView, clubIcon, notifications, search, premiumContainer, includedPremium, tabs, pager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
