/*
 * Binds the title layout: a LinearLayout root with title, author and date text views and a nested
 * special-label layout. inflate builds the views from the resource and passes the root to bind.
 * bind looks up the four children in a fixed order and stops at the first missing one, throwing
 * NullPointerException with that id's resource name.
 */
package com.valvorix.features.content.feature_content_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.features.content.feature_content_core.databinding.SpecialLabelBinding;
import com.valvorix.features.content.feature_content_news.R;

/**
 * Binding for layout title.xml (written the way the Android build generates it).
 */
public final class TitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final SpecialLabelBinding specialLabelBinding;

  private TitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvAuthor, @NonNull TextView tvDate, @NonNull SpecialLabelBinding specialLabelBinding) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.specialLabelBinding = specialLabelBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that attaching can be decided below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Lookups run in the order title, author, date, special label. If both tvAuthor and tvDate are
    // missing, only tvAuthor is reported, because the block exits at the first null.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.specialLabelBinding;
      View specialLabelBinding_ = ViewBindings.findChildViewById(rootView, id);
      if (specialLabelBinding_ == null) {
        break missingId;
      }
      // The nested view is wrapped by SpecialLabelBinding.bind only after it has been found, so
      // that binding is never built over null.
      SpecialLabelBinding specialLabelBinding = SpecialLabelBinding.bind(specialLabelBinding_);
      // The cast requires a LinearLayout root. Any other root type throws ClassCastException.
      return new TitleBinding((LinearLayout) rootView, tvTitle, tvAuthor, tvDate, specialLabelBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
