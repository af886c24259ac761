/*
 * Wraps the item_common_table_filters layout, whose root is the only view the binding exposes, so
 * there is nothing to look up by ID.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout item_common_table_filters.xml (written the way the Android build generates it).
 */
public final class ItemCommonTableFiltersBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCommonTableFiltersBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTableFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only on request, so bind receives the TextView
   * root; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemCommonTableFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_table_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTableFiltersBinding bind(@NonNull View rootView) {
    // There is no ID lookup and no missing-view error: the only check is this cast, which throws
    // ClassCastException unless the root is a TextView.
    return new ItemCommonTableFiltersBinding((TextView) rootView);
  }
}
