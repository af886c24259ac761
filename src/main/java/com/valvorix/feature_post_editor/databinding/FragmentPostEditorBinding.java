/*
 * Ties the post editor layout to typed fields. inflate creates the view tree from
 * fragment_post_editor and hands it to bind, which looks up the web view, the extra frame
 * container and the back image by id and keeps them with the root. The root must be a FrameLayout,
 * and a layout lacking any of the three ids fails at once, naming the missing id, instead of
 * leaving a null field.
 */
package com.valvorix.feature_post_editor.databinding;

import com.valvorix.features.feature_post_editor.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout fragment_post_editor.xml (written the way the Android build generates it).
 */
public final class FragmentPostEditorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout additionalContainer;

  @NonNull
  public final ImageView back;

  private FragmentPostEditorBinding(@NonNull FrameLayout rootView, @NonNull WebView webView, @NonNull FrameLayout additionalContainer, @NonNull ImageView back) {
    this.rootView = rootView;
    this.webView = webView;
    this.additionalContainer = additionalContainer;
    this.back = back;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the root by hand, so root is the layout's own view in
    // either case and bind can cast it. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostEditorBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // id always holds the last id looked up, so breaking out of the block leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.additionalContainer;
      FrameLayout additionalContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalContainer == null) {
        break missingId;
      }
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      return new FragmentPostEditorBinding((FrameLayout) rootView, webView, additionalContainer, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
