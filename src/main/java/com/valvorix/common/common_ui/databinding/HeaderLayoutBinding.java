/*
 * Gives typed access to the header layout, which exposes no child views, only its root. Both
 * inflate overloads build the layout and pass its root to bind, which just wraps it, so getRoot
 * returns that FrameLayout.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.valvorix.common.common_ui.R;

/**
 * Binding for layout header_layout.xml (written the way the Android build generates it).
 */
public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HeaderLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // No lookups happen here; the only check is the cast, which fails for a root that is not a
    // FrameLayout.
    return new HeaderLayoutBinding((FrameLayout) rootView);
  }
}
