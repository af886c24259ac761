/*
 * Holds typed references to the buttons_switcher layout: a LinearLayout root with a RecyclerView,
 * rvTags, and an ImageView, ivShareTable. Both inflate overloads end in bind, which is also the
 * entry point for a root inflated elsewhere. bind resolves each child by id and either builds an
 * immutable holder or throws.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout buttons_switcher.xml (written the way the Android build generates it).
 */
public final class ButtonsSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ImageView ivShareTable;

  private ButtonsSwitcherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTags, @NonNull ImageView ivShareTable) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.ivShareTable = ivShareTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters and the
    // returned view is the new root rather than the parent. Attaching happens below, and passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.buttons_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsSwitcherBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Lookups run rvTags then ivShareTable, and id keeps the last one tried. On a miss the block
    // is left and the exception names that view, e.g. ivShareTable when rvTags was found.
    missingId: {
      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }
      id = R.id.ivShareTable;
      ImageView ivShareTable = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTable == null) {
        break missingId;
      }
      return new ButtonsSwitcherBinding((LinearLayout) rootView, rvTags, ivShareTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
