/*
 * Wraps team_information, a FrameLayout root holding one ComposeView, as a ViewBinding. inflate
 * inflates without attaching, adds the root to the parent only when attachToParent is true, then
 * passes it to bind. bind finds the ComposeView by id and builds the binding. If the view is
 * absent, it throws NullPointerException naming the missing id. The composeView field is public so
 * callers can set its Compose content.
 */
package com.valvorix.feature_tags_main_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.feature_tags_main_feed.R;

/**
 * Binding for layout team_information.xml (written the way the Android build generates it).
 */
public final class TeamInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private TeamInformationBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.team_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamInformationBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // The labeled block lets a failed lookup jump to the error path below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.composeView;
      // The found view is assigned as a ComposeView, so a view with this id of another type throws
      // ClassCastException here.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new TeamInformationBinding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
