/*
 * Binds the profile_info_header_content layout: a LinearLayout root with the profile image; name,
 * registration date, ratings, place, description and address texts; an edit text; a createPost
 * text; and copy and share images. Either inflate overload funnels into bind, which resolves the
 * eleven ids one after another and only then calls the private constructor. As a result, every
 * public field is set and non-null for the life of the binding. Callers reach the root through
 * getRoot and the children through the fields.
 */
package com.valvorix.feature.feature_profile.databinding;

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
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout profile_info_header_content.xml (written the way the Android build generates it).
 */
public final class ProfileInfoHeaderContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegistrationDate;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProfileAddress;

  @NonNull
  public final TextView tvProfileEdit;

  /**
   * createPost is a TextView and bind assigns it to a TextView. If the layout gives this view
   * another class, bind throws ClassCastException unless this field type changes too.
   */
  @NonNull
  public final TextView createPost;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  private ProfileInfoHeaderContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProfileImage, @NonNull TextView tvName, @NonNull TextView tvRegistrationDate, @NonNull TextView tvRatings, @NonNull TextView tvPlace, @NonNull TextView tvDescription, @NonNull TextView tvProfileAddress, @NonNull TextView tvProfileEdit, @NonNull TextView createPost, @NonNull ImageView ivCopy, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.tvName = tvName;
    this.tvRegistrationDate = tvRegistrationDate;
    this.tvRatings = tvRatings;
    this.tvPlace = tvPlace;
    this.tvDescription = tvDescription;
    this.tvProfileAddress = tvProfileAddress;
    this.tvProfileEdit = tvProfileEdit;
    this.createPost = createPost;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and nothing is attached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoHeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attach happens below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_info_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoHeaderContentBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The lookups follow field order, and the first null skips the constructor while id still
    // names that view. For instance, if tvRatings is missing, the first three lookups succeed, id
    // is R.id.tvRatings, and nothing after it is looked up.
    missingId: {
      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvRegistrationDate;
      TextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }
      id = R.id.tvRatings;
      TextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }
      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tvProfileAddress;
      TextView tvProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAddress == null) {
        break missingId;
      }
      id = R.id.tvProfileEdit;
      TextView tvProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEdit == null) {
        break missingId;
      }
      id = R.id.createPost;
      TextView createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }
      return new ProfileInfoHeaderContentBinding((LinearLayout) rootView, ivProfileImage, tvName, tvRegistrationDate, tvRatings, tvPlace, tvDescription, tvProfileAddress, tvProfileEdit, createPost, ivCopy, ivShare);
    }
    // The thrown NullPointerException names the single failing id, resolved to its resource name
    // so the message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
