/*
 * Binds the profile_edit_content form: a profile image, photo change and delete texts, name,
 * description, city and country inputs, a description counter, a country list RecyclerView with an
 * arrow image, and a save button. Callers get a binding from inflate or bind and then reach each
 * view through its public final field. Those fields are set once in the private constructor and
 * never change. bind requires all twelve child ids to be present, so a layout without any one of
 * them cannot produce a binding.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout profile_edit_content.xml (written the way the Android build generates it).
 */
public final class ProfileEditContentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot callers can use LinearLayout methods without a cast; bind
   * enforces this type with its cast of the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvChangePhoto;

  @NonNull
  public final TextView tvProfileDeletePhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final TextView tvDescriptionCounter;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final ImageView ivCountriesArrow;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final Button btSaveChanges;

  private ProfileEditContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProfileImage, @NonNull TextView tvChangePhoto, @NonNull TextView tvProfileDeletePhoto, @NonNull TextView tvName, @NonNull EditText etName, @NonNull EditText etDescription, @NonNull TextView tvDescriptionCounter, @NonNull EditText etCity, @NonNull EditText etCountry, @NonNull ImageView ivCountriesArrow, @NonNull RecyclerView rvCountries, @NonNull Button btSaveChanges) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.tvChangePhoto = tvChangePhoto;
    this.tvProfileDeletePhoto = tvProfileDeletePhoto;
    this.tvName = tvName;
    this.etName = etName;
    this.etDescription = etDescription;
    this.tvDescriptionCounter = tvDescriptionCounter;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.ivCountriesArrow = ivCountriesArrow;
    this.rvCountries = rvCountries;
    this.btSaveChanges = btSaveChanges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, because attaching is done by the
    // addView call below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditContentBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each step sets id before its lookup, so once a later view is looked up, id no longer names
    // an earlier one. If btSaveChanges alone is absent, eleven lookups succeed and the exception
    // names only btSaveChanges's id.
    missingId: {
      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }
      id = R.id.tvChangePhoto;
      TextView tvChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoto == null) {
        break missingId;
      }
      id = R.id.tvProfileDeletePhoto;
      TextView tvProfileDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDeletePhoto == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }
      id = R.id.tvDescriptionCounter;
      TextView tvDescriptionCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCounter == null) {
        break missingId;
      }
      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }
      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }
      id = R.id.ivCountriesArrow;
      ImageView ivCountriesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCountriesArrow == null) {
        break missingId;
      }
      id = R.id.rvCountries;
      // findChildViewById returns its result typed to the assignment target. If the id exists but
      // belongs to a view of another class, this assignment fails with ClassCastException rather
      // than with the missing-id exception.
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }
      id = R.id.btSaveChanges;
      Button btSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btSaveChanges == null) {
        break missingId;
      }
      return new ProfileEditContentBinding((LinearLayout) rootView, ivProfileImage, tvChangePhoto, tvProfileDeletePhoto, tvName, etName, etDescription, tvDescriptionCounter, etCity, etCountry, ivCountriesArrow, rvCountries, btSaveChanges);
    }
    // getResourceName gives the package-qualified name in the form package:id/name, which the
    // NullPointerException carries. If the id is not in the resources, getResourceName itself
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
