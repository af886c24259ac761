/*
 * Wraps the inflated hidden-settings layout. inflate() builds the view tree, and bind() looks up
 * seven required children by id, failing with a NullPointerException that names the first one
 * missing. The root must be a LinearLayout because bind() casts it. The public fields give typed
 * access to the back button, the custom URL switch, the URL input with its apply button, the ad
 * and network-monitor switches, and the copy-token button.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout fragment_hidden_settings.xml (written the way the Android build generates it).
 */
public final class FragmentHiddenSettingsBinding implements ViewBinding {
  /**
   * Private. Callers reach the root through getRoot(), which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwitchCompat customUrlSwitch;

  @NonNull
  public final EditText baseUrlInput;

  @NonNull
  public final Button applyBaseUrl;

  @NonNull
  public final SwitchCompat adSwitch;

  @NonNull
  public final SwitchCompat networkMonitorSwitch;

  @NonNull
  public final Button copyTokenButton;

  /**
   * Private, so instances come only from bind(), which has already checked that every view
   * argument is non-null.
   */
  private FragmentHiddenSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull SwitchCompat customUrlSwitch, @NonNull EditText baseUrlInput, @NonNull Button applyBaseUrl, @NonNull SwitchCompat adSwitch, @NonNull SwitchCompat networkMonitorSwitch, @NonNull Button copyTokenButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.customUrlSwitch = customUrlSwitch;
    this.baseUrlInput = baseUrlInput;
    this.applyBaseUrl = applyBaseUrl;
    this.adSwitch = adSwitch;
    this.networkMonitorSwitch = networkMonitorSwitch;
    this.copyTokenButton = copyTokenButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
   * parent params, and the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentHiddenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view by hand, so bind() gets the layout's
   * own root and not the parent. If attachToParent is true, parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentHiddenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hidden_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so after a break, id names the missing view.
   * For example, if adSwitch is absent, the first four lookups succeed and the exception names
   * adSwitch's resource.
   */
  @NonNull
  public static FragmentHiddenSettingsBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // break missingId jumps past the return to the throw below. The block cannot end normally
    // because it finishes with a return.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches inside rootView's children, not rootView itself.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.customUrlSwitch;
      SwitchCompat customUrlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customUrlSwitch == null) {
        break missingId;
      }
      id = R.id.baseUrlInput;
      EditText baseUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlInput == null) {
        break missingId;
      }
      id = R.id.applyBaseUrl;
      Button applyBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (applyBaseUrl == null) {
        break missingId;
      }
      id = R.id.adSwitch;
      SwitchCompat adSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adSwitch == null) {
        break missingId;
      }
      id = R.id.networkMonitorSwitch;
      SwitchCompat networkMonitorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (networkMonitorSwitch == null) {
        break missingId;
      }
      id = R.id.copyTokenButton;
      Button copyTokenButton = ViewBindings.findChildViewById(rootView, id);
      if (copyTokenButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the view passed to bind() is not a LinearLayout.
      return new FragmentHiddenSettingsBinding((LinearLayout) rootView, backButton, customUrlSwitch, baseUrlInput, applyBaseUrl, adSwitch, networkMonitorSwitch, copyTokenButton);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
