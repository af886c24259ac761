/*
 * Wraps the root FrameLayout of ads_bookmakers_list_widget. This binding holds no child fields, so
 * any child must be reached through getRoot.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.valvorix.core.core_ads.R;

/**
 * Binding for layout ads_bookmakers_list_widget.xml (written the way the Android build generates it).
 */
public final class AdsBookmakersListWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdsBookmakersListWidgetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsBookmakersListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsBookmakersListWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_bookmakers_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsBookmakersListWidgetBinding bind(@NonNull View rootView) {
    // The cast assumes the layout's top view is a FrameLayout; no other check is made.
    return new AdsBookmakersListWidgetBinding((FrameLayout) rootView);
  }
}
