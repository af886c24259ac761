/*
 * Ties the author row layout to typed view fields: inflate builds the row's views and passes its
 * root to bind, which finds the blog image, blog name, time and description children by id and
 * returns a binding holding them with the root. bind checks the children in that fixed order and
 * throws on the first absent one, naming its resource; a root that is not a LinearLayout fails at
 * the cast instead.
 */
package com.valvorix.features.content.feature_content_post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_post.R;

/**
 * Binding for layout author_item.xml (written the way the Android build generates it).
 */
public final class AuthorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blogImage;

  @NonNull
  public final TextView blogName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView description;

  private AuthorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView blogImage, @NonNull TextView blogName, @NonNull TextView time, @NonNull TextView description) {
    this.rootView = rootView;
    this.blogImage = blogImage;
    this.blogName = blogName;
    this.time = time;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row's own root rather than the
    // parent; attaching, when asked, is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.author_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorItemBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the missing view; e.g. if time
    // is absent, blogImage and blogName are found, id is R.id.time, and the message names that
    // resource.
    missingId: {
      id = R.id.blogImage;
      ImageView blogImage = ViewBindings.findChildViewById(rootView, id);
      if (blogImage == null) {
        break missingId;
      }
      id = R.id.blogName;
      TextView blogName = ViewBindings.findChildViewById(rootView, id);
      if (blogName == null) {
        break missingId;
      }
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      return new AuthorItemBinding((LinearLayout) rootView, blogImage, blogName, time, description);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
