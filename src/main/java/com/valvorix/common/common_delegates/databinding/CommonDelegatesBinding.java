/*
 * Binds the common_delegates layout: a LinearLayout with an EditText for comment input and a send
 * ImageView. Both inflate overloads inflate detached, optionally attach, and then call bind. bind
 * is also the entry point for an already inflated root and the only place instances are made.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout common_delegates.xml (written the way the Android build generates it).
 */
public final class CommonDelegatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageView ivSend;

  private CommonDelegatesBinding(@NonNull LinearLayout rootView, @NonNull EditText commentInput, @NonNull ImageView ivSend) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.ivSend = ivSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDelegatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDelegatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the inflate call returning the new root instead of the parent. The
    // explicit addView then attaches when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.common_delegates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDelegatesBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Lookups run commentInput then ivSend. Leaving the block with id still set lets the message
    // name the missing one, e.g. ivSend when only the input was found.
    missingId: {
      id = R.id.commentInput;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }
      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }
      return new CommonDelegatesBinding((LinearLayout) rootView, commentInput, ivSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
