/*
 * Holds direct references to the views of one transfer row, so callers can fill them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind, which
 * finds each required child by id and builds the instance. bind can also wrap a view inflated
 * elsewhere. Once built, a holder does not change, and every field points into the same view tree
 * that getRoot returns.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;

/**
 * Binding for layout transfer_item.xml (written the way the Android build generates it).
 */
public final class TransferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final JoinedCircleIconsView teamIcons;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout iconsContainer;

  /**
   * Private, so an instance can only come from bind, which has already checked that each view
   * exists.
   */
  private TransferItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull JoinedCircleIconsView teamIcons, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView price, @NonNull TextView type, @NonNull LinearLayout iconsContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.teamIcons = teamIcons;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.type = type;
    this.iconsContainer = iconsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit that parent.
    // Attaching stays false here and is done by addView below when asked, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each lookup stores its id first, so breaking out of the labeled block leaves id naming the
    // view that was not found. The views are checked in a fixed order, and the first missing one
    // ends the search.
    missingId: {
      id = R.id.rootLayout;
      // findChildViewById searches the root's descendants, not the root itself, so rootLayout is a
      // view inside the root.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      id = R.id.teamIcons;
      JoinedCircleIconsView teamIcons = ViewBindings.findChildViewById(rootView, id);
      if (teamIcons == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }
      id = R.id.iconsContainer;
      LinearLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }
      // The cast requires the view passed in to be the layout's LinearLayout root; any other root
      // type fails here with a ClassCastException.
      return new TransferItemBinding((LinearLayout) rootView, rootLayout, teamIcons, title, subtitle, price, type, iconsContainer);
    }
    // getResourceName turns the leftover id into its full package:type/entry name, so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
