/*
 * Wraps the inflated premium_button layout: a FrameLayout root holding the ImageView premiumBtn.
 * Both inflate overloads funnel into bind, which requires that child and throws
 * NullPointerException naming it when it is absent.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_ui.R;

/**
 * Binding for layout premium_button.xml (written the way the Android build generates it).
 */
public final class PremiumButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView premiumBtn;

  private PremiumButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView premiumBtn) {
    this.rootView = rootView;
    this.premiumBtn = premiumBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after an unattached inflate so root stays the layout's own
    // FrameLayout. Inflating attached would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.premium_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared throw below, while id still
    // holds the id that was looked up.
    missingId: {
      id = R.id.premiumBtn;
      ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }
      return new PremiumButtonBinding((FrameLayout) rootView, premiumBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
