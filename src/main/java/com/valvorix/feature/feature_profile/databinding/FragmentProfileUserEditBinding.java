/*
 * Binds the user-edit screen, whose LinearLayout root holds an ImageView and three included
 * sections, each wrapped in its own binding class. inflate creates the tree and calls bind. bind
 * fetches ivBack, then finds each section's root and passes it straight to that section's bind, so
 * the nested bindings are fully built before this object exists. If any of the four ids is
 * missing, the lookup stops there and a NullPointerException names it.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout fragment_profile_user_edit.xml (written the way the Android build generates it).
 */
public final class FragmentProfileUserEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested binding for the view under R.id.content; the section's own child views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ProfileEditContentBinding content;

  @NonNull
  public final ProfileEditErrorBinding layoutError;

  @NonNull
  public final ShimmerProfileBinding layoutShimmer;

  private FragmentProfileUserEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ProfileEditContentBinding content, @NonNull ProfileEditErrorBinding layoutError, @NonNull ShimmerProfileBinding layoutShimmer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.content = content;
    this.layoutError = layoutError;
    this.layoutShimmer = layoutShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUserEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout parameters here; attachment, if
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileUserEditBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.content;
      // The included root is fetched as a plain View because the nested binding decides its
      // concrete class. The null check runs before the nested bind, so a missing include reports
      // R.id.content rather than failing inside the nested class.
      View content_ = ViewBindings.findChildViewById(rootView, id);
      if (content_ == null) {
        break missingId;
      }
      // The nested bind runs before id moves on. Any exception it throws leaves this method
      // unchanged, and the missing-id message below is not built for it.
      ProfileEditContentBinding content = ProfileEditContentBinding.bind(content_);
      id = R.id.layoutError;
      View layoutError_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutError_ == null) {
        break missingId;
      }
      ProfileEditErrorBinding layoutError = ProfileEditErrorBinding.bind(layoutError_);
      id = R.id.layoutShimmer;
      View layoutShimmer_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer_ == null) {
        break missingId;
      }
      ShimmerProfileBinding layoutShimmer = ShimmerProfileBinding.bind(layoutShimmer_);
      // The root cast succeeds only for a LinearLayout root; the three nested bindings have
      // already been built by this point.
      return new FragmentProfileUserEditBinding((LinearLayout) rootView, ivBack, content, layoutError, layoutShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
