/*
 * Binds a thread screen whose LinearLayout root contains a SwipeRefreshLayout, a RecyclerView, a
 * Button and an included comment-input section. bind resolves the first three directly, then finds
 * the section's root and passes it to ThreadCommentInputBinding.bind, keeping the resulting nested
 * binding. A missing id anywhere in this chain ends the search with a NullPointerException naming
 * it.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout fragment_user_thread.xml (written the way the Android build generates it).
 */
public final class FragmentUserThreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button retryButton;

  /**
   * Nested binding for the view under R.id.commentBinding; views inside that section are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final ThreadCommentInputBinding commentBinding;

  private FragmentUserThreadBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout srlContainer, @NonNull RecyclerView recycler, @NonNull Button retryButton, @NonNull ThreadCommentInputBinding commentBinding) {
    this.rootView = rootView;
    this.srlContainer = srlContainer;
    this.recycler = recycler;
    this.retryButton = retryButton;
    this.commentBinding = commentBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but never attaches; attachToParent is honored by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserThreadBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    missingId: {
      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      id = R.id.commentBinding;
      // The include is checked last, so a layout that lacks both retryButton and commentBinding
      // reports retryButton.
      View commentBinding_ = ViewBindings.findChildViewById(rootView, id);
      if (commentBinding_ == null) {
        break missingId;
      }
      // The nested bind runs only after the included root is known to exist; an exception it
      // throws propagates unchanged, without the missing-id message.
      ThreadCommentInputBinding commentBinding = ThreadCommentInputBinding.bind(commentBinding_);
      // The LinearLayout cast happens last; a root of another class fails with ClassCastException
      // even though every child was found.
      return new FragmentUserThreadBinding((LinearLayout) rootView, srlContainer, recycler, retryButton, commentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
