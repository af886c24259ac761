/*
 * Binds the profile_info_header layout, whose root is a ConstraintLayout, to ten required views: a
 * Group, two image views and seven text views. inflate builds the tree and passes it to bind;
 * callers that already hold the view can call bind directly. bind looks up each id in turn. It
 * either returns the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.feature.feature_profile.R;

public final class ProfileInfoHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a view in the tree like any other. It is checked first, and the
   * whole binding fails if it is absent.
   */
  public final Group group;

  /**
   * One of two image fields: this ShapeableImageView comes from id avatar, while ivAvatar is a
   * separate ImageView from id ivAvatar.
   */
  public final ShapeableImageView avatar;

  public final TextView nameText;

  public final TextView bioText;

  public final TextView dateText;

  public final TextView countText;

  public final TextView statusText;

  public final TextView locationText;

  public final ImageView ivAvatar;

  public final TextView tvMessagesCounter;

  /**
   * Private; only bind creates instances, and only once all ten views are found.
   */
  private ProfileInfoHeaderBinding(ConstraintLayout rootView, Group group,
      ShapeableImageView avatar, TextView nameText, TextView bioText, TextView dateText,
      TextView countText, TextView statusText, TextView locationText, ImageView ivAvatar, TextView tvMessagesCounter) {
    this.rootView = rootView;
    this.group = group;
    this.avatar = avatar;
    this.nameText = nameText;
    this.bioText = bioText;
    this.dateText = dateText;
    this.countText = countText;
    this.statusText = statusText;
    this.locationText = locationText;
    this.ivAvatar = ivAvatar;
    this.tvMessagesCounter = tvMessagesCounter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileInfoHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what bind receives. With attachToParent true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileInfoHeaderBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The search follows field order, starting with group. Only the first missing id is reported,
    // even if later ones are also absent.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.bio_text;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // Unlike the snake_case ids above, this id and the next are camelCase, matching their field
      // names exactly.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvMessagesCounter;
      TextView tvMessagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesCounter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ProfileInfoHeaderBinding((ConstraintLayout) rootView, group, avatar, nameText,
          bioText, dateText, countText, statusText, locationText, ivAvatar, tvMessagesCounter);
    }
    // Turns the int id back into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
