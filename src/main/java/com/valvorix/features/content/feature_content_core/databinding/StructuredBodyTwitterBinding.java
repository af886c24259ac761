/*
 * Binds the Twitter embed layout: a FrameLayout root holding a web view, a progress bar, an update
 * button and a close icon. inflate builds the tree and calls bind. bind resolves the four children
 * in order and passes them to the private constructor, so a returned binding never holds a null
 * view. If a child is missing, bind stops at it and throws NullPointerException with that id's
 * resource name.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Binding for layout structured_body_twitter.xml (written the way the Android build generates it).
 */
public final class StructuredBodyTwitterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button btnContentBlockerUpdate;

  @NonNull
  public final ImageView btnContentBlockerClose;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private StructuredBodyTwitterBinding(@NonNull FrameLayout rootView, @NonNull WebView webView, @NonNull ProgressBar progressBar, @NonNull Button btnContentBlockerUpdate, @NonNull ImageView btnContentBlockerClose) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.btnContentBlockerUpdate = btnContentBlockerUpdate;
    this.btnContentBlockerClose = btnContentBlockerClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StructuredBodyTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StructuredBodyTwitterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the returned root is this layout's own FrameLayout.
    // When attachToParent is true, the parent, which must then be non-null, receives the root
    // through addView.
    View root = inflater.inflate(R.layout.structured_body_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StructuredBodyTwitterBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view's id. For
    // example, a layout lacking progressBar yields a message naming progressBar, and the two
    // content blocker lookups are skipped.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.btnContentBlockerUpdate;
      Button btnContentBlockerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnContentBlockerUpdate == null) {
        break missingId;
      }
      id = R.id.btnContentBlockerClose;
      ImageView btnContentBlockerClose = ViewBindings.findChildViewById(rootView, id);
      if (btnContentBlockerClose == null) {
        break missingId;
      }
      // The root is cast to FrameLayout; any other root type throws ClassCastException here.
      return new StructuredBodyTwitterBinding((FrameLayout) rootView, webView, progressBar, btnContentBlockerUpdate, btnContentBlockerClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
