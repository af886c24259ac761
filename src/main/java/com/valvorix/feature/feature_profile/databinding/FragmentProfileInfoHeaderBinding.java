/*
 * Wraps the profile info header layout: a FrameLayout root holding three included layouts,
 * content, error and shimmer. Each is looked up by id and bound through its own binding class.
 * bind() throws a NullPointerException naming the first id it cannot find. This class sets no
 * visibility, so choosing which of the three shows is left to its user.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout fragment_profile_info_header.xml (written the way the Android build generates it).
 */
public final class FragmentProfileInfoHeaderBinding implements ViewBinding {
  /**
   * Private. getRoot() exposes it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built from the included content view. error and shimmer below are held the
   * same way.
   */
  @NonNull
  public final ProfileInfoHeaderContentBinding content;

  @NonNull
  public final ProfileInfoHeaderErrorBinding error;

  @NonNull
  public final ShimmerProfileBinding shimmer;

  /**
   * Private, so instances come only from bind(), after all three nested bindings exist.
   */
  private FragmentProfileInfoHeaderBinding(@NonNull FrameLayout rootView, @NonNull ProfileInfoHeaderContentBinding content, @NonNull ProfileInfoHeaderErrorBinding error, @NonNull ShimmerProfileBinding shimmer) {
    this.rootView = rootView;
    this.content = content;
    this.error = error;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view by hand when asked. A true attachToParent with a
   * null parent throws from addView.
   */
  @NonNull
  public static FragmentProfileInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInfoHeaderBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      // content is found and bound before error is looked up. If content is present and error is
      // missing, content's nested binding is already built when the exception names error.
      id = R.id.content;
      View content_ = ViewBindings.findChildViewById(rootView, id);
      if (content_ == null) {
        break missingId;
      }
      ProfileInfoHeaderContentBinding content = ProfileInfoHeaderContentBinding.bind(content_);
      id = R.id.error;
      View error_ = ViewBindings.findChildViewById(rootView, id);
      if (error_ == null) {
        break missingId;
      }
      ProfileInfoHeaderErrorBinding error = ProfileInfoHeaderErrorBinding.bind(error_);
      id = R.id.shimmer;
      View shimmer_ = ViewBindings.findChildViewById(rootView, id);
      if (shimmer_ == null) {
        break missingId;
      }
      ShimmerProfileBinding shimmer = ShimmerProfileBinding.bind(shimmer_);
      // The cast throws ClassCastException if the view given to bind() is not a FrameLayout.
      return new FragmentProfileInfoHeaderBinding((FrameLayout) rootView, content, error, shimmer);
    }
    // id holds the id of the view that was not found, and getResourceName makes it readable for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
