/*
 * Holds typed references to the eleven views of one match_short_teaser_item tree, and all of them
 * are required. The inflate overloads create the tree and pass its root to bind. Bind looks up the
 * ids in a fixed order and stops at the first missing one, which it names in a
 * NullPointerException. Only bind calls the private constructor, so every instance has all fields
 * set. All of those fields come from the tree whose LinearLayout root getRoot returns.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout match_short_teaser_item.xml (written the way the Android build generates it).
 */
public final class MatchShortTeaserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView liveMinute;

  @NonNull
  public final ImageView teamHomeLogo;

  @NonNull
  public final TextView teamHomeName;

  @NonNull
  public final TextView teamHomeNameSecond;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView penalty;

  @NonNull
  public final ImageView teamAwayLogo;

  @NonNull
  public final TextView teamAwayName;

  @NonNull
  public final TextView teamAwayNameSecond;

  /**
   * The constructor is private and its argument order must match the single call in bind. Adding a
   * view means changing the field list, this signature and that call together.
   */
  private MatchShortTeaserItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull TextView status, @NonNull TextView liveMinute, @NonNull ImageView teamHomeLogo, @NonNull TextView teamHomeName, @NonNull TextView teamHomeNameSecond, @NonNull TextView score, @NonNull TextView penalty, @NonNull ImageView teamAwayLogo, @NonNull TextView teamAwayName, @NonNull TextView teamAwayNameSecond) {
    this.rootView = rootView;
    this.date = date;
    this.status = status;
    this.liveMinute = liveMinute;
    this.teamHomeLogo = teamHomeLogo;
    this.teamHomeName = teamHomeName;
    this.teamHomeNameSecond = teamHomeNameSecond;
    this.score = score;
    this.penalty = penalty;
    this.teamAwayLogo = teamAwayLogo;
    this.teamAwayName = teamAwayName;
    this.teamAwayNameSecond = teamAwayNameSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchShortTeaserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root. The
    // layout's own layout size attributes therefore take effect only once the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchShortTeaserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done separately. The method
    // therefore always gets the layout root back, which is what bind must cast and search.
    View root = inflater.inflate(R.layout.match_short_teaser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchShortTeaserItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The labeled block is left either by returning a finished binding or by breaking at the first
    // null lookup. Only the break reaches the exception code after the block.
    missingId: {
      id = R.id.date;
      // The search runs over the descendants of rootView, so a view's depth inside the layout does
      // not matter, only its id.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      id = R.id.liveMinute;
      TextView liveMinute = ViewBindings.findChildViewById(rootView, id);
      if (liveMinute == null) {
        break missingId;
      }
      id = R.id.teamHomeLogo;
      ImageView teamHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeLogo == null) {
        break missingId;
      }
      id = R.id.teamHomeName;
      TextView teamHomeName = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeName == null) {
        break missingId;
      }
      id = R.id.teamHomeNameSecond;
      TextView teamHomeNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeNameSecond == null) {
        break missingId;
      }
      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }
      id = R.id.penalty;
      TextView penalty = ViewBindings.findChildViewById(rootView, id);
      if (penalty == null) {
        break missingId;
      }
      id = R.id.teamAwayLogo;
      ImageView teamAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayLogo == null) {
        break missingId;
      }
      id = R.id.teamAwayName;
      TextView teamAwayName = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayName == null) {
        break missingId;
      }
      id = R.id.teamAwayNameSecond;
      TextView teamAwayNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayNameSecond == null) {
        break missingId;
      }
      // The root must be a LinearLayout. Binding any other root view fails here with a
      // ClassCastException, even when all eleven children were found.
      return new MatchShortTeaserItemBinding((LinearLayout) rootView, date, status, liveMinute, teamHomeLogo, teamHomeName, teamHomeNameSecond, score, penalty, teamAwayLogo, teamAwayName, teamAwayNameSecond);
    }
    // The number in id is turned back into its resource name for the message. For example, if only
    // the penalty view is absent, the first seven lookups succeed, id holds R.id.penalty, and the
    // message ends with id/penalty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
