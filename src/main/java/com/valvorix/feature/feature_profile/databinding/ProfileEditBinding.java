/*
 * Holds typed references to sixteen required views of an edit layout whose root is a
 * ConstraintLayout: a button, four edit texts, two image views, a RecyclerView, a ScrollView and
 * seven text views. bind is the only factory in this class, so the caller inflates the layout
 * first and passes its root. bind searches that view for each id in a fixed order and stops at the
 * first id it does not find. It turns that id into a resource name and throws a
 * NullPointerException with it. All fields are final and are set once by the private constructor.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.feature.feature_profile.R;

public final class ProfileEditBinding implements ViewBinding {
  /**
   * The view passed to bind, cast there to ConstraintLayout and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton button;

  public final EditText firstEditText;

  public final EditText secondEditText;

  public final EditText thirdEditText;

  public final EditText fourthEditText;

  public final ImageView image;

  /**
   * Looked up under R.id.edit_avatar rather than an id matching the field name, so renaming that
   * id in the layout must be matched in bind.
   */
  public final ShapeableImageView avatar;

  public final RecyclerView recyclerView;

  public final ScrollView scrollView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView bodyText;

  public final TextView captionText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView footerText;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded, so each field of an
   * existing instance refers to a found view.
   */
  private ProfileEditBinding(ConstraintLayout rootView, MaterialButton button,
      EditText firstEditText, EditText secondEditText, EditText thirdEditText,
      EditText fourthEditText, ImageView image, ShapeableImageView avatar,
      RecyclerView recyclerView, ScrollView scrollView, TextView titleText, TextView subtitleText,
      TextView bodyText, TextView captionText, TextView labelText, TextView valueText,
      TextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.image = image;
    this.avatar = avatar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The argument must be the root of the already inflated layout. Views are found below it, so
   * passing an inner view makes lookups of ids outside that subtree fail.
   */
  public static ProfileEditBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is: button, the four edit texts, image, edit_avatar, recycler_view,
      // scroll_view, then the seven texts. For example, a layout lacking both scroll_view and
      // footer_text fails on scroll_view, and footer_text is never looked up.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.first_edit_text;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.third_edit_text;
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.fourth_edit_text;
      EditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id differs from the field name here; keep the two in step when editing the layout.
      id = R.id.edit_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all sixteen lookups. A missing view is therefore
      // reported before a wrong root type, which would surface as a ClassCastException instead.
      return new ProfileEditBinding((ConstraintLayout) rootView, button, firstEditText,
          secondEditText, thirdEditText, fourthEditText, image, avatar, recyclerView, scrollView,
          titleText, subtitleText, bodyText, captionText, labelText, valueText, footerText);
    }
    // getResourceName gives a name of the form package:type/entry, so the message reads like
    // "Missing required view with ID: <package>:id/title_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
