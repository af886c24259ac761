/*
 * Gives typed access to the item_key_statistics layout: a head title plus three numbered sets of
 * block, title and subtitle fields under a LinearLayout root. Both inflate overloads route through
 * bind, which callers can also use on a root inflated elsewhere. bind looks up all ten views in a
 * fixed order and throws with the name of the first missing ID.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout item_key_statistics.xml (written the way the Android build generates it).
 */
public final class ItemKeyStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headTitle;

  /**
   * Block, title and subtitle fields share a digit suffix, but bind treats each as an independent
   * lookup under the root.
   */
  @NonNull
  public final LinearLayout block1;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final LinearLayout block2;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final LinearLayout block3;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView subtitle3;

  /**
   * Private constructor; its arguments arrive only from bind, after every lookup has succeeded.
   */
  private ItemKeyStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView headTitle, @NonNull LinearLayout block1, @NonNull TextView title1, @NonNull TextView subtitle1, @NonNull LinearLayout block2, @NonNull TextView title2, @NonNull TextView subtitle2, @NonNull LinearLayout block3, @NonNull TextView title3, @NonNull TextView subtitle3) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.block1 = block1;
    this.title1 = title1;
    this.subtitle1 = subtitle1;
    this.block2 = block2;
    this.title2 = title2;
    this.subtitle2 = subtitle2;
    this.block3 = block3;
    this.title3 = title3;
    this.subtitle3 = subtitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and attachToParent false.
   */
  @NonNull
  public static ItemKeyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the returned view is the layout root that bind expects. The
   * parent only supplies layout params unless attachToParent asks for addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemKeyStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_key_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyStatisticsBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // Leaving this block by break skips the constructor, and id keeps the ID of the view not
    // found. For example, if block2 is absent, id equals R.id.block2 and title2 onward are never
    // searched.
    missingId: {
      id = R.id.headTitle;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      id = R.id.block1;
      // The generic result is cast to LinearLayout at assignment, so a view of a different type
      // with this ID raises ClassCastException rather than taking the missing-view path.
      LinearLayout block1 = ViewBindings.findChildViewById(rootView, id);
      if (block1 == null) {
        break missingId;
      }
      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }
      id = R.id.block2;
      LinearLayout block2 = ViewBindings.findChildViewById(rootView, id);
      if (block2 == null) {
        break missingId;
      }
      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }
      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }
      id = R.id.block3;
      LinearLayout block3 = ViewBindings.findChildViewById(rootView, id);
      if (block3 == null) {
        break missingId;
      }
      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }
      id = R.id.subtitle3;
      TextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemKeyStatisticsBinding((LinearLayout) rootView, headTitle, block1, title1, subtitle1, block2, title2, subtitle2, block3, title3, subtitle3);
    }
    // Resolves the numeric ID to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
