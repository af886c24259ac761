/*
 * Binds the item_language layout: a LinearLayout root holding two divider views, a FrameLayout,
 * two text views and a radio button, all required. Both inflate overloads funnel into bind. bind
 * fetches the six views by ID in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout item_language.xml (written the way the Android build generates it).
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View fields such as topDivider and bottomDivider accept any view type, so their lookups
   * cannot fail on a type mismatch, only on absence.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryLang;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final View bottomDivider;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull View topDivider, @NonNull FrameLayout cardView, @NonNull TextView countryName, @NonNull TextView countryLang, @NonNull RadioButton radioButton, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.cardView = cardView;
    this.countryName = countryName;
    this.countryLang = countryLang;
    this.radioButton = radioButton;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the layout root, not parent, is returned and bound. addView
   * runs only when attachToParent is true and then needs parent to be non-null.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    // For example, a layout lacking countryLang stops right after countryName succeeds and reports
    // countryLang.
    missingId: {
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }
      id = R.id.countryLang;
      TextView countryLang = ViewBindings.findChildViewById(rootView, id);
      if (countryLang == null) {
        break missingId;
      }
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Casting the root assumes it is a LinearLayout; any other root throws ClassCastException.
      return new ItemLanguageBinding((LinearLayout) rootView, topDivider, cardView, countryName, countryLang, radioButton, bottomDivider);
    }
    // getResourceName turns the stored ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
