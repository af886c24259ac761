/*
 * Wraps the user_threads_title layout, whose root is itself a TextView. The binding therefore has
 * no child fields, and getRoot returns that TextView.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout user_threads_title.xml (written the way the Android build generates it).
 */
public final class UserThreadsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private UserThreadsTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserThreadsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserThreadsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_threads_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserThreadsTitleBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit null test on rootView is the only check. The
    // cast below then throws ClassCastException for any root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UserThreadsTitleBinding((TextView) rootView);
  }
}
