/*
 * Wraps one inflated match_short_teaser_container view tree so callers reach its children through
 * typed fields instead of repeated id lookups. Both inflate overloads build the tree and hand its
 * root to bind. Bind finds each child by id below that root, checks the required ones and passes
 * them to the private constructor, so bind creates every instance. The recycler view and the
 * CircleIndicator2 must be present, while the show-all text view is optional.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding for layout match_short_teaser_container.xml (written the way the Android build generates it).
 */
public final class MatchShortTeaserContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleIndicator2 ciTeaser;

  /**
   * This is the only nullable field. Bind stores whatever the lookup returns, so a layout without
   * this id still binds, and every use of the field needs a null check.
   */
  @Nullable
  public final TextView showAllButton;

  private MatchShortTeaserContainerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CircleIndicator2 ciTeaser, @Nullable TextView showAllButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ciTeaser = ciTeaser;
    this.showAllButton = showAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchShortTeaserContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchShortTeaserContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent but still return the layout's own root, which bind needs. Attaching then happens by
    // hand, so a caller that passes true must also pass a parent.
    View root = inflater.inflate(R.layout.match_short_teaser_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchShortTeaserContainerBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each required lookup first writes its id, so breaking out leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.ciTeaser;
      CircleIndicator2 ciTeaser = ViewBindings.findChildViewById(rootView, id);
      if (ciTeaser == null) {
        break missingId;
      }
      // This lookup is neither stored in id nor null-checked, so an absent button never reaches
      // the error path below.
      TextView showAllButton = ViewBindings.findChildViewById(rootView, R.id.showAllButton);
      return new MatchShortTeaserContainerBinding((LinearLayout) rootView, recyclerView, ciTeaser, showAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
