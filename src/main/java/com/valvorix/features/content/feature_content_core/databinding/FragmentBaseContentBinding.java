/*
 * Locates and keeps the views of the fragment_base_content layout, two of which are included
 * sub-layouts wrapped in their own bindings. Both inflate methods end in bind, which looks up
 * every child by id and builds an instance only when all lookups succeed. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.core.core_ads.databinding.AdBannerBinding;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Binding for layout fragment_base_content.xml (written the way the Android build generates it).
 */
public final class FragmentBaseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the plain view fields, this field and commentInclude hold bindings built from the
   * included layout's root view, so their children are reached through them.
   */
  @NonNull
  public final AdBannerBinding dugoutInclude;

  @NonNull
  public final CommentInputBinding commentInclude;

  /**
   * Private, so bind is the only way to get an instance, and every field is set to a view that was
   * found.
   */
  private FragmentBaseContentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull SwipeRefreshLayout srlContainer, @NonNull RecyclerView recyclerView, @NonNull AdBannerBinding dugoutInclude, @NonNull CommentInputBinding commentInclude) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.srlContainer = srlContainer;
    this.recyclerView = recyclerView;
    this.dugoutInclude = dugoutInclude;
    this.commentInclude = commentInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; attaching is left false
    // here and done below on request.
    View root = inflater.inflate(R.layout.fragment_base_content, parent, false);
    if (attachToParent) {
      // The parent is dereferenced only on this path, so passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseContentBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so only one error path is needed.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.dugoutInclude;
      View dugoutInclude_ = ViewBindings.findChildViewById(rootView, id);
      if (dugoutInclude_ == null) {
        break missingId;
      }
      AdBannerBinding dugoutInclude = AdBannerBinding.bind(dugoutInclude_);
      id = R.id.commentInclude;
      View commentInclude_ = ViewBindings.findChildViewById(rootView, id);
      if (commentInclude_ == null) {
        break missingId;
      }
      CommentInputBinding commentInclude = CommentInputBinding.bind(commentInclude_);
      // The cast assumes the layout's root is a LinearLayout; it runs only after all five lookups
      // pass.
      return new FragmentBaseContentBinding((LinearLayout) rootView, titleView, srlContainer, recyclerView, dugoutInclude, commentInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
