/*
 * Wraps an inflated post_editor_loading layout, whose root is a FrameLayout, as a ViewBinding with
 * no child views. Both inflate overloads inflate without attaching. The root is added to the
 * parent only when asked, and then handed to bind. bind only casts the view and wraps it, so no
 * ids are looked up.
 */
package com.valvorix.feature_post_editor.databinding;

import com.valvorix.features.feature_post_editor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout post_editor_loading.xml (written the way the Android build generates it).
 */
public final class PostEditorLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PostEditorLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostEditorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostEditorLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.post_editor_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostEditorLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given root is not a FrameLayout.
    return new PostEditorLoadingBinding((FrameLayout) rootView);
  }
}
