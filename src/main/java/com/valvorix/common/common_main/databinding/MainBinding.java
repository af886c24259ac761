/*
 * Binds the inflated main layout to four typed fields: two catfish FrameLayouts, the FrameLayout
 * named container and a ComposeView. The inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by ID and builds the binding only when all four are found,
 * casting the root to LinearLayout.
 */
package com.valvorix.common.common_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_main.R;

/**
 * View binding for res/layout/main.xml, the main activity's layout.
 */
public final class MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout catfishAdContainer;

  @NonNull
  public final FrameLayout catfishPromoContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ComposeView networkMonitorView;

  private MainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout catfishAdContainer,
      @NonNull FrameLayout catfishPromoContainer, @NonNull FrameLayout container,
      @NonNull ComposeView networkMonitorView) {
    this.rootView = rootView;
    this.catfishAdContainer = catfishAdContainer;
    this.catfishPromoContainer = catfishPromoContainer;
    this.container = container;
    this.networkMonitorView = networkMonitorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but false lets the root take its layout params from the parent
    // without being added to it. The view is added below only when attachToParent is true, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The lookups run in field order and stop at the first miss, so only that ID is reported. For
    // example, if catfish_promo_container is present but container is absent, the break leaves id
    // at R.id.container and the message names container; network_monitor_view is never searched.
    missingId: {
      id = R.id.catfish_ad_container;
      FrameLayout catfishAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (catfishAdContainer == null) {
        break missingId;
      }
      id = R.id.catfish_promo_container;
      FrameLayout catfishPromoContainer = ViewBindings.findChildViewById(rootView, id);
      if (catfishPromoContainer == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.network_monitor_view;
      ComposeView networkMonitorView = ViewBindings.findChildViewById(rootView, id);
      if (networkMonitorView == null) {
        break missingId;
      }
      return new MainBinding((LinearLayout) rootView, catfishAdContainer, catfishPromoContainer,
          container, networkMonitorView);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
