/*
 * Wraps the main profile layout: a CoordinatorLayout root holding a frame for the info header, a
 * TabLayout and a ViewPager2. bind() looks up those three children by id and throws a
 * NullPointerException naming the first one missing. Nothing here connects tlTabs to vpContainer
 * or fills infoHeaderContainer; the binding only exposes them.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout fragment_profile_main.xml (written the way the Android build generates it).
 */
public final class FragmentProfileMainBinding implements ViewBinding {
  /**
   * Private. getRoot() exposes it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A plain FrameLayout here; whatever the header shows is put into it from outside this class.
   */
  @NonNull
  public final FrameLayout infoHeaderContainer;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Private, so instances come only from bind(), after all three lookups succeed.
   */
  private FragmentProfileMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout infoHeaderContainer, @NonNull TabLayout tlTabs, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.infoHeaderContainer = infoHeaderContainer;
    this.tlTabs = tlTabs;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMainBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      // Lookups run header, tabs, pager. For example, with tlTabs missing, the header lookup
      // succeeds and the exception names tlTabs, even if vpContainer is also absent.
      id = R.id.infoHeaderContainer;
      FrameLayout infoHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderContainer == null) {
        break missingId;
      }
      id = R.id.tlTabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }
      id = R.id.vpContainer;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the view given to bind() is not a CoordinatorLayout.
      return new FragmentProfileMainBinding((CoordinatorLayout) rootView, infoHeaderContainer, tlTabs, vpContainer);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
