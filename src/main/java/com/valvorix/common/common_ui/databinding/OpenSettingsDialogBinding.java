/*
 * Wraps the inflated open_settings_dialog layout: a LinearLayout root holding the TextView
 * openSettingsButton. The inflate overloads create the views and hand the root to bind. bind looks
 * the button up by id and builds the binding only when it is found, so no binding exists with the
 * button missing.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_ui.R;

/**
 * Binding for layout open_settings_dialog.xml (written the way the Android build generates it).
 */
public final class OpenSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openSettingsButton;

  private OpenSettingsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView openSettingsButton) {
    this.rootView = rootView;
    this.openSettingsButton = openSettingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after an unattached inflate so root stays the layout's own view
    // rather than the parent, which is what bind expects. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.open_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSettingsDialogBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.openSettingsButton;
      TextView openSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsButton == null) {
        break missingId;
      }
      return new OpenSettingsDialogBinding((LinearLayout) rootView, openSettingsButton);
    }
    // This is reached only through break missingId. id still holds the id that was not found, so
    // the exception names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
