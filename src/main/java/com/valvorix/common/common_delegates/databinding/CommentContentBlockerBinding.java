/*
 * Wraps the comment_content_blocker layout, whose root is itself a ComposeView, so this binding
 * needs no child lookups. Both inflate paths end in bind, which casts the root once and stores it
 * twice.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout comment_content_blocker.xml (written the way the Android build generates it).
 */
public final class CommentContentBlockerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private CommentContentBlockerBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentContentBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentContentBlockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_content_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentContentBlockerBinding bind(@NonNull View rootView) {
    // rootView and composeView are the same object. No id is checked, so the missing-view
    // exception never arises here; a root that is not a ComposeView fails with ClassCastException
    // instead.
    return new CommentContentBlockerBinding((ComposeView) rootView, (ComposeView) rootView);
  }
}
