/*
 * Wraps the feedback dialog's view tree with typed references to its cancel text, input field and
 * send button. inflate builds the tree and calls bind. bind finds the three children by id in that
 * order and returns the holder, or throws a NullPointerException carrying the resource name of the
 * first one missing. The fields are final, so a holder always refers to the one tree it was bound
 * from.
 */
package com.valvorix.common.common_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_main.R;
import com.valvorix.common.common_main.presentation.feedback.impl.FeedbackSendButton;

/**
 * Binding for layout feedback_dialog.xml (written the way the Android build generates it).
 */
public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText input;

  @NonNull
  public final FeedbackSendButton sendButton;

  private FeedbackDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull EditText input, @NonNull FeedbackSendButton sendButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.input = input;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here gives the root layout parameters that suit it. Attaching is left to
    // addView, so it happens once and only when requested.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // id is reassigned before every lookup, so whichever lookup fails, the message names that
    // view. The checks run cancel_button, then input, then send_button.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      id = R.id.send_button;
      FeedbackSendButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      // Reached only once all three views are found; the root itself must be the layout's
      // LinearLayout for the cast to succeed.
      return new FeedbackDialogBinding((LinearLayout) rootView, cancelButton, input, sendButton);
    }
    // The id of the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
