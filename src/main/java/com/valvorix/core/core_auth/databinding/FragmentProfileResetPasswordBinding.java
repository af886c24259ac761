/*
 * Binds the reset-password layout. inflate builds the view tree and passes its root to bind, which
 * finds six required child views by id and keeps them in final fields. A missing view stops bind
 * with a NullPointerException naming the id, so callers get either a full binding or none.
 */
package com.valvorix.core.core_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.core.core_auth.R;

/**
 * Binding for layout fragment_profile_reset_password.xml (written the way the Android build generates it).
 */
public final class FragmentProfileResetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the layout's root, which bind casts to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Button btResetPassword;

  @NonNull
  public final TextView tvChangePasswordError;

  @NonNull
  public final View vBack;

  @NonNull
  public final TextView tvBack;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentProfileResetPasswordBinding(@NonNull FrameLayout rootView, @NonNull EditText etEmail, @NonNull Button btSubmit, @NonNull Button btResetPassword, @NonNull TextView tvChangePasswordError, @NonNull View vBack, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.btSubmit = btSubmit;
    this.btResetPassword = btResetPassword;
    this.tvChangePasswordError = tvChangePasswordError;
    this.vBack = vBack;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, but it
    // returns the layout root, which bind needs. The view is then added to the parent by hand.
    View root = inflater.inflate(R.layout.fragment_profile_reset_password, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileResetPasswordBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // id is set before each lookup, so after a break it holds the first view that was not found.
    // Lookups run in field order.
    missingId: {
      id = R.id.et_email;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A view of another type throws ClassCastException at this assignment.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }
      id = R.id.bt_reset_password;
      Button btResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btResetPassword == null) {
        break missingId;
      }
      id = R.id.tv_change_password_error;
      TextView tvChangePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordError == null) {
        break missingId;
      }
      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }
      return new FragmentProfileResetPasswordBinding((FrameLayout) rootView, etEmail, btSubmit, btResetPassword, tvChangePasswordError, vBack, tvBack);
    }
    // getResourceName gives the id's full resource name; for example, when the submit button is
    // absent it ends in id/bt_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
