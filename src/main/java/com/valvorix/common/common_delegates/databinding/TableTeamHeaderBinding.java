/*
 * Exposes the FrameLayout root of an inflated table_team_header layout, along with a
 * ConstraintLayout and a NestedHorizontalScrollView from the common_ui module. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the two children in order,
 * clHeader then nvScores, and builds the binding only if both resolve.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.NestedHorizontalScrollView;

/**
 * Binding for layout table_team_header.xml (written the way the Android build generates it).
 */
public final class TableTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Declared with the NestedHorizontalScrollView type, so the view carrying this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NestedHorizontalScrollView nvScores;

  private TableTeamHeaderBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clHeader, @NonNull NestedHorizontalScrollView nvScores) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.nvScores = nvScores;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableTeamHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, leaving attaching to the addView below. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.table_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableTeamHeaderBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each id is stored before its search, so the NullPointerException names the first absent
    // view. For example, if clHeader is present and nvScores is not, the second break fires and
    // the message names nvScores.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      id = R.id.nvScores;
      NestedHorizontalScrollView nvScores = ViewBindings.findChildViewById(rootView, id);
      if (nvScores == null) {
        break missingId;
      }
      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new TableTeamHeaderBinding((FrameLayout) rootView, clHeader, nvScores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
