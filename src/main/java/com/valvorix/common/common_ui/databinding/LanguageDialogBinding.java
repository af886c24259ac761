/*
 * Gives typed access to the views of the language dialog layout: the languageList RecyclerView and
 * the confirm button, both in final public fields. Both inflate overloads build the layout and
 * pass its root to bind, which finds the list and then the button by id. A missing view makes bind
 * throw a NullPointerException naming its resource; otherwise getRoot returns the root
 * LinearLayout.
 */
package com.valvorix.common.common_ui.databinding;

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
import com.valvorix.common.common_ui.R;

/**
 * Binding for layout language_dialog.xml (written the way the Android build generates it).
 */
public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView confirmButton;

  private LanguageDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView languageList, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.languageList = languageList;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; a true attachToParent then
    // adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.languageList;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      return new LanguageDialogBinding((LinearLayout) rootView, languageList, confirmButton);
    }
    // id still holds the view the lookup failed on, because each step sets it before searching,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
