/*
 * Holds typed references to the five required children of an inflated table_play_off_match layout,
 * plus its LinearLayout root. Both inflate overloads inflate the layout and delegate to bind. bind
 * checks the children one at a time in a fixed order and only then calls the private constructor.
 * The order matters for diagnostics: the exception always names the first absent child in that
 * order, even when several are absent.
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
 * Binding for layout table_play_off_match.xml (written the way the Android build generates it).
 */
public final class TablePlayOffMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final TextView tvScore;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id, with no
   * ClassCastException on type.
   */
  @NonNull
  public final View scoreSpace;

  @NonNull
  public final ImageView ivAwayLogo;

  private TablePlayOffMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull ImageView ivHomeLogo, @NonNull TextView tvScore, @NonNull View scoreSpace, @NonNull ImageView ivAwayLogo) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.ivHomeLogo = ivHomeLogo;
    this.tvScore = tvScore;
    this.scoreSpace = scoreSpace;
    this.ivAwayLogo = ivAwayLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablePlayOffMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller owns placing getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablePlayOffMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters. The
    // explicit addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.table_play_off_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablePlayOffMatchBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The checks run in the order tvDate, ivHomeLogo, tvScore, scoreSpace, ivAwayLogo, and each
    // updates id first. For example, if both tvScore and ivAwayLogo are absent, the break happens
    // at the third check, so the message names tvScore. A found view of the wrong class throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }
      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }
      id = R.id.scoreSpace;
      View scoreSpace = ViewBindings.findChildViewById(rootView, id);
      if (scoreSpace == null) {
        break missingId;
      }
      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }
      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TablePlayOffMatchBinding((LinearLayout) rootView, tvDate, ivHomeLogo, tvScore, scoreSpace, ivAwayLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
