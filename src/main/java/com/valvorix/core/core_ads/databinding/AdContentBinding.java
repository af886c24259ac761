/*
 * Binds the ad_content layout, which exposes no child views: inflate creates the tree and bind
 * only wraps its root.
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
 * Binding for layout ad_content.xml (written the way the Android build generates it).
 */
public final class AdContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdContentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that root is the layout's own root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContentBinding bind(@NonNull View rootView) {
    // No lookups can fail here; the only requirement is that the root view is a FrameLayout, or
    // the cast throws.
    return new AdContentBinding((FrameLayout) rootView);
  }
}
