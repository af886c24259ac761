/*
 * Binds an inflated tag_info layout: a LinearLayout root, two ImageViews, a TextView and a
 * CirclesView from the common_ui module. Both inflate overloads inflate the layout and delegate to
 * bind. bind resolves the four children in a fixed order and calls the private constructor only
 * when all four are found. Otherwise it throws a NullPointerException naming the first absent one.
 */
package com.valvorix.common.common_delegates.databinding;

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
import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.CirclesView;

/**
 * Binding for layout tag_info.xml (written the way the Android build generates it).
 */
public final class TagInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarPerson;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as CirclesView, so the view under this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CirclesView cvLastResults;

  private TagInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarPerson, @NonNull TextView tvName, @NonNull CirclesView cvLastResults) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarPerson = ivAvatarPerson;
    this.tvName = tvName;
    this.cvLastResults = cvLastResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so parent only shapes layout parameters. The addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tag_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagInfoBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The order is ivAvatar, ivAvatarPerson, tvName, cvLastResults, with id set before each
    // search. For example, if ivAvatarPerson and cvLastResults are both absent, the second check
    // breaks and the message names ivAvatarPerson.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivAvatarPerson;
      ImageView ivAvatarPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPerson == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.cvLastResults;
      CirclesView cvLastResults = ViewBindings.findChildViewById(rootView, id);
      if (cvLastResults == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new TagInfoBinding((LinearLayout) rootView, ivAvatar, ivAvatarPerson, tvName, cvLastResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
