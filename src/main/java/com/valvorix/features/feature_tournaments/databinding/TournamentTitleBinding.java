/*
 * Inflates tournament_title and binds its FrameLayout root, a container view and a title TextView.
 * bind looks up container, then title, and returns the binding only when both are found. Otherwise
 * it throws a NullPointerException carrying the first missing id's resource name.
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
 * Binding for layout tournament_title.xml (written the way the Android build generates it).
 */
public final class TournamentTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any widget can carry the container id.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextView title;

  private TournamentTitleBinding(@NonNull FrameLayout rootView, @NonNull View container, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here, not by the inflater. When attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tournament_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a missing title reports title even though container was
    // found.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast throws if the root is not a FrameLayout.
      return new TournamentTitleBinding((FrameLayout) rootView, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
