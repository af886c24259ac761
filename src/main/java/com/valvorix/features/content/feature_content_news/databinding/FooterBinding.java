/*
 * Wraps the inflated footer layout: a LinearLayout root holding a nested comments block and two
 * image views. inflate turns the layout resource into views and hands the root to bind. bind looks
 * up each required child by id and builds the binding, so every public field is non-null once an
 * instance exists. A missing child makes bind throw NullPointerException instead of returning a
 * binding.
 */
package com.valvorix.features.content.feature_content_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.databinding.CommentsBinding;
import com.valvorix.features.content.feature_content_news.R;

/**
 * Binding for layout footer.xml (written the way the Android build generates it).
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentsBinding contentFooterComments;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  private FooterBinding(@NonNull LinearLayout rootView, @NonNull CommentsBinding contentFooterComments, @NonNull ImageView ivReport, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.contentFooterComments = contentFooterComments;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes from the XML,
    // because there is no parent to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets matching layout params. Attaching happens
    // separately below, so parent must not be null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id being searched. If
    // ivShare is absent, for example, the exception names the resource of R.id.ivShare, and no
    // lookup after it runs.
    missingId: {
      id = R.id.contentFooterComments;
      View contentFooterComments_ = ViewBindings.findChildViewById(rootView, id);
      if (contentFooterComments_ == null) {
        break missingId;
      }
      // The found view is the root of a nested layout, so it is wrapped in its own binding by
      // CommentsBinding.bind.
      CommentsBinding contentFooterComments = CommentsBinding.bind(contentFooterComments_);
      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FooterBinding((LinearLayout) rootView, contentFooterComments, ivReport, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
