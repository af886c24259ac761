/*
 * Gives typed access to the views of the checkbox dialog layout: a title, a text, a checkbox, and
 * positive and negative buttons. All five are held in final public fields. Both inflate overloads
 * build the layout and hand its root to bind, which looks the five views up by id in that order.
 * If one is absent, bind stops at it and throws a NullPointerException naming its resource;
 * otherwise getRoot returns the root LinearLayout.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_ui.R;

/**
 * Binding for layout checkbox_dialog.xml (written the way the Android build generates it).
 */
public final class CheckboxDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView negativeButton;

  private CheckboxDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView text, @NonNull CheckBox checkbox, @NonNull TextView positiveButton, @NonNull TextView negativeButton) {
    this.rootView = rootView;
    this.title = title;
    this.text = text;
    this.checkbox = checkbox;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkbox_dialog, parent, false);
    // The layout is always inflated unattached and added to the parent here only when asked, so a
    // true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxDialogBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still holds the view that
      // was not found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }
      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }
      // The cast makes a root that is not a LinearLayout fail with a ClassCastException.
      return new CheckboxDialogBinding((LinearLayout) rootView, title, text, checkbox, positiveButton, negativeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
