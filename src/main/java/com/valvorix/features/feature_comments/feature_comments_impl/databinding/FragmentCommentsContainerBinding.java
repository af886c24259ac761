/*
 * Gives typed access to the views of the fragment_comments_container layout: a back button image,
 * a TabLayout and a ViewPager2 under a LinearLayout root. inflate creates the view tree. bind then
 * resolves the three children by id in order and returns the binding only when all of them are
 * present.
 */
package com.valvorix.features.feature_comments.feature_comments_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.feature_comments.feature_comments_impl.R;

/**
 * Binding for layout fragment_comments_container.xml (written the way the Android build generates it).
 */
public final class FragmentCommentsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 vpPager;

  private FragmentCommentsContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TabLayout tlTabs, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tlTabs = tlTabs;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are built for it; with false,
    // the root is not yet added to it.
    View root = inflater.inflate(R.layout.fragment_comments_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsContainerBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // A missing view breaks out of this block with id holding its identifier; for example, if
    // tlTabs is absent, the lookup stops before vpPager and the message names tlTabs.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.tlTabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }
      id = R.id.vpPager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }
      // Reached only after btnBack, tlTabs and vpPager are all non-null, so every field of the
      // binding is set.
      return new FragmentCommentsContainerBinding((LinearLayout) rootView, btnBack, tlTabs, vpPager);
    }
    // getResourceName gives the entry's full name, in the form package:type/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
