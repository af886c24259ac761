/*
 * Wraps players_recommendation_item, a LinearLayout root. It exposes seven child views as public
 * final fields: position text, the joined icons view, name text, and two icon-and-text statistic
 * pairs. inflate inflates without attaching, adds the root to the parent only when attachToParent
 * is true, then passes it to bind. bind looks the children up one by one in a fixed order. It
 * stops at the first missing id and throws NullPointerException naming it. A binding is built only
 * when all seven are found.
 */
package com.valvorix.feature_tags_main_feed.databinding;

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
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;
import com.valvorix.feature_tags_main_feed.R;

/**
 * Binding for layout players_recommendation_item.xml (written the way the Android build generates it).
 */
public final class PlayersRecommendationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final JoinedCircleIconsView playerIconsView;

  @NonNull
  public final TextView nameText;

  /**
   * Icon of the first statistic, shown next to firstStatText.
   */
  @NonNull
  public final ImageView firstStatItemIcon;

  @NonNull
  public final TextView firstStatText;

  /**
   * Icon of the second statistic, shown next to secondStatText.
   */
  @NonNull
  public final ImageView secondStatItemIcon;

  @NonNull
  public final TextView secondStatText;

  private PlayersRecommendationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView positionText, @NonNull JoinedCircleIconsView playerIconsView, @NonNull TextView nameText, @NonNull ImageView firstStatItemIcon, @NonNull TextView firstStatText, @NonNull ImageView secondStatItemIcon, @NonNull TextView secondStatText) {
    this.rootView = rootView;
    this.positionText = positionText;
    this.playerIconsView = playerIconsView;
    this.nameText = nameText;
    this.firstStatItemIcon = firstStatItemIcon;
    this.firstStatText = firstStatText;
    this.secondStatItemIcon = secondStatItemIcon;
    this.secondStatText = secondStatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersRecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayersRecommendationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.players_recommendation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayersRecommendationItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Any failed lookup breaks out of this block to the error path, with id holding the id that
    // was just tried.
    missingId: {
      // The lookup order decides which id the error names. For example, if nameText and
      // secondStatText are both absent, the message names nameText and the later lookups never
      // run.
      id = R.id.positionText;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }
      // The found view is assigned as a JoinedCircleIconsView, so a view with this id of another
      // type throws ClassCastException here.
      id = R.id.playerIconsView;
      JoinedCircleIconsView playerIconsView = ViewBindings.findChildViewById(rootView, id);
      if (playerIconsView == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.firstStatItemIcon;
      ImageView firstStatItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstStatItemIcon == null) {
        break missingId;
      }
      id = R.id.firstStatText;
      TextView firstStatText = ViewBindings.findChildViewById(rootView, id);
      if (firstStatText == null) {
        break missingId;
      }
      id = R.id.secondStatItemIcon;
      ImageView secondStatItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondStatItemIcon == null) {
        break missingId;
      }
      id = R.id.secondStatText;
      TextView secondStatText = ViewBindings.findChildViewById(rootView, id);
      if (secondStatText == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeeded. Throws ClassCastException if the root is
      // not a LinearLayout.
      return new PlayersRecommendationItemBinding((LinearLayout) rootView, positionText, playerIconsView, nameText, firstStatItemIcon, firstStatText, secondStatItemIcon, secondStatText);
    }
    // Turns the int id into its resource name so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
