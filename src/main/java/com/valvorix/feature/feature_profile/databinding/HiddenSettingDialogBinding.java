/*
 * Wraps a dialog layout with a LinearLayout root, exposing an EditText and a Button. inflate
 * creates the views, and bind resolves the two by id, input first and button second. The binding
 * is created only when both are found.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout hidden_setting_dialog.xml (written the way the Android build generates it).
 */
public final class HiddenSettingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The caller reads the text from this field; the binding attaches no listeners or filters to the
   * EditText or the Button.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Button confirmButton;

  private HiddenSettingDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText codeInput, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, for callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hidden_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenSettingDialogBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // codeInput is checked first, so when both views are absent the message names codeInput.
    missingId: {
      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // Both views were found, so only the root cast can fail here, with ClassCastException for a
      // root that is not a LinearLayout.
      return new HiddenSettingDialogBinding((LinearLayout) rootView, codeInput, confirmButton);
    }
    // Reached only through a break, with id still holding the absent view's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
