/*
 * Holds the rules screen: a LinearLayout root with an ImageView, a WebView and a ProgressBar,
 * reached through public fields. inflate creates the views, and bind looks the three up by id in
 * that order. bind returns a binding only when all three are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature.feature_profile.R;

/**
 * Binding for layout fragment_rules.xml (written the way the Android build generates it).
 */
public final class FragmentRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A WebView created by inflation; this class only hands out the reference and configures nothing
   * on it, so settings and page loading are left to the caller.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar loading;

  private FragmentRulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull WebView webView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.webView = webView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRulesBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // If backButton and loading are both missing, the error names backButton, because id moves to
    // the next view only after a successful check.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The cast ties the binding to a LinearLayout root; a layout whose root has another class
      // fails here with ClassCastException.
      return new FragmentRulesBinding((LinearLayout) rootView, backButton, webView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
