/*
 * Binds the sign-up layout. inflate builds the view tree and hands its root to bind, which looks
 * up twelve required views by id in a fixed order and stores them in final public fields. The
 * first view that cannot be found ends bind with a NullPointerException naming its id, so a
 * finished binding holds every view.
 */
package com.valvorix.core.core_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.core.core_auth.R;

/**
 * Binding for layout fragment_profile_sign_up.xml (written the way the Android build generates it).
 */
public final class FragmentProfileSignUpBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  /**
   * Looked up third, right after et_password. Both password fields are plain EditText references,
   * and nothing here compares them.
   */
  @NonNull
  public final EditText etPasswordRepeat;

  @NonNull
  public final Button btFacebook;

  @NonNull
  public final Button btGoogle;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btSignUp;

  @NonNull
  public final Button btTerms;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ScrollView svSignUp;

  @NonNull
  public final View vBack;

  @NonNull
  public final TextView tvBack;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentProfileSignUpBinding(@NonNull FrameLayout rootView, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull EditText etPasswordRepeat, @NonNull Button btFacebook, @NonNull Button btGoogle, @NonNull Button btNext, @NonNull Button btSignUp, @NonNull Button btTerms, @NonNull ProgressBar pbLoading, @NonNull ScrollView svSignUp, @NonNull View vBack, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordRepeat = etPasswordRepeat;
    this.btFacebook = btFacebook;
    this.btGoogle = btGoogle;
    this.btNext = btNext;
    this.btSignUp = btSignUp;
    this.btTerms = btTerms;
    this.pbLoading = pbLoading;
    this.svSignUp = svSignUp;
    this.vBack = vBack;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still applies its layout params, but it returns the
    // layout root for bind instead of the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile_sign_up, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSignUpBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view. For example, with
    // et_password_repeat absent, the error names it even though both earlier fields were found.
    missingId: {
      id = R.id.et_email;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A view of the wrong type throws ClassCastException at this assignment instead of breaking
      // out.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }
      id = R.id.et_password_repeat;
      EditText etPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRepeat == null) {
        break missingId;
      }
      id = R.id.bt_facebook;
      Button btFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btFacebook == null) {
        break missingId;
      }
      id = R.id.bt_google;
      Button btGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btGoogle == null) {
        break missingId;
      }
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }
      id = R.id.bt_sign_up;
      Button btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }
      id = R.id.bt_terms;
      Button btTerms = ViewBindings.findChildViewById(rootView, id);
      if (btTerms == null) {
        break missingId;
      }
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      id = R.id.sv_sign_up;
      ScrollView svSignUp = ViewBindings.findChildViewById(rootView, id);
      if (svSignUp == null) {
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
      // Casts the root to FrameLayout; any other root type throws ClassCastException after all
      // lookups pass.
      return new FragmentProfileSignUpBinding((FrameLayout) rootView, etEmail, etPassword, etPasswordRepeat, btFacebook, btGoogle, btNext, btSignUp, btTerms, pbLoading, svSignUp, vBack, tvBack);
    }
    // getResourceName gives the id's full resource name; for example, when the terms button is
    // absent it ends in id/bt_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
