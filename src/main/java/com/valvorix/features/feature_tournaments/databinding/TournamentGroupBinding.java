/*
 * Inflates tournament_group and binds its FrameLayout root, a name TextView and a plain clickView.
 * bind finds name first, then clickView, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.feature_tournaments.R;

/**
 * Binding for layout tournament_group.xml (written the way the Android build generates it).
 */
public final class TournamentGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Held only as a View, so nothing here depends on its concrete widget type.
   */
  @NonNull
  public final View clickView;

  private TournamentGroupBinding(@NonNull FrameLayout rootView, @NonNull TextView name, @NonNull View clickView) {
    this.rootView = rootView;
    this.name = name;
    this.clickView = clickView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tournament_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentGroupBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so with name present and clickView missing, the error names
    // clickView.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or the cast throws.
      return new TournamentGroupBinding((FrameLayout) rootView, name, clickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
