/*
 * Binds an inflated table_team_footer_legends layout to its FrameLayout root, a ConstraintLayout
 * and a ConstraintLayout Group. The two inflate overloads inflate the layout and pass it to bind.
 * bind looks up clLegends and then groupLegends, and throws a NullPointerException naming the
 * first one not found. A returned binding therefore never has a null field.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout table_team_footer_legends.xml (written the way the Android build generates it).
 */
public final class TableTeamFooterLegendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLegends;

  /**
   * Typed as the constraintlayout Group class, so a view with this id of another class fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final Group groupLegends;

  private TableTeamFooterLegendsBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clLegends, @NonNull Group groupLegends) {
    this.rootView = rootView;
    this.clLegends = clLegends;
    this.groupLegends = groupLegends;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableTeamFooterLegendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the result must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableTeamFooterLegendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only contributes layout parameters. The addView
    // below dereferences parent, which must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.table_team_footer_legends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableTeamFooterLegendsBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // clLegends is checked before groupLegends. If both are absent, the exception names clLegends,
    // because id is set before each search and the first break ends the block.
    missingId: {
      id = R.id.clLegends;
      ConstraintLayout clLegends = ViewBindings.findChildViewById(rootView, id);
      if (clLegends == null) {
        break missingId;
      }
      id = R.id.groupLegends;
      Group groupLegends = ViewBindings.findChildViewById(rootView, id);
      if (groupLegends == null) {
        break missingId;
      }
      // Throws ClassCastException when the root is not a FrameLayout.
      return new TableTeamFooterLegendsBinding((FrameLayout) rootView, clLegends, groupLegends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
