/*
 * Gives typed access to the views of the comment_native_banner layout: a logo image, title and
 * text views, and a call-to-action button under a LinearLayout root. Both inflate overloads build
 * the view tree and hand it to bind. bind finds the four children by id in a fixed order and
 * builds the binding only when all of them exist. The first missing child stops the lookup with a
 * NullPointerException that names its resource.
 */
package com.valvorix.features.feature_comments.feature_comments_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.feature_comments.feature_comments_impl.R;

/**
 * Binding for layout comment_native_banner.xml (written the way the Android build generates it).
 */
public final class CommentNativeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final Button btCallToAction;

  private CommentNativeBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvTitle, @NonNull TextView tvText, @NonNull Button btCallToAction) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.btCallToAction = btCallToAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentNativeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root and
    // not parent; when attaching is asked for, the next step does it.
    View root = inflater.inflate(R.layout.comment_native_banner, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate passes null together
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentNativeBannerBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it looked
    // for; for example, with tvTitle absent, id holds R.id.tvTitle, and that resource name goes
    // into the message.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      id = R.id.btCallToAction;
      Button btCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btCallToAction == null) {
        break missingId;
      }
      return new CommentNativeBannerBinding((LinearLayout) rootView, ivLogo, tvTitle, tvText, btCallToAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
