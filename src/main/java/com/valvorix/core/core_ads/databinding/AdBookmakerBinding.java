/*
 * Wraps the ad_bookmaker layout so callers reach its text button, bookmaker logo and button frame
 * as fields. The static inflate overloads create the views, and bind collects them, throwing if
 * the layout lacks any of the three.
 */
package com.valvorix.core.core_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.core.core_ads.R;

/**
 * Binding for layout ad_bookmaker.xml (written the way the Android build generates it).
 */
public final class AdBookmakerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final ImageView bookmakerLogo;

  @NonNull
  public final FrameLayout button;

  private AdBookmakerBinding(@NonNull FrameLayout rootView, @NonNull TextView textButton, @NonNull ImageView bookmakerLogo, @NonNull FrameLayout button) {
    this.rootView = rootView;
    this.textButton = textButton;
    this.bookmakerLogo = bookmakerLogo;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBookmakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBookmakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so inflate returns the ad_bookmaker root itself.
    // The optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.ad_bookmaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBookmakerBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Lookups run in field order and stop at the first null. findChildViewById searches the
    // children of rootView, not rootView itself.
    missingId: {
      id = R.id.text_button;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }
      id = R.id.bookmaker_logo;
      ImageView bookmakerLogo = ViewBindings.findChildViewById(rootView, id);
      if (bookmakerLogo == null) {
        break missingId;
      }
      id = R.id.button;
      FrameLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, so a layout whose top view has another type throws
      // ClassCastException here.
      return new AdBookmakerBinding((FrameLayout) rootView, textButton, bookmakerLogo, button);
    }
    // id still holds the lookup that failed, so for a missing logo the message ends in
    // id/bookmaker_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
