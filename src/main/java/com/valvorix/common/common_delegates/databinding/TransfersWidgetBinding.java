/*
 * Gives typed access to the transfers widget's list and its all-transfers text, found once when
 * the layout is bound. inflate creates the view tree and passes its root to bind. bind looks up
 * both children and returns the holder, or throws an error naming the first one that is missing.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valvorix.common.common_delegates.R;

/**
 * Binding for layout transfers_widget.xml (written the way the Android build generates it).
 */
public final class TransfersWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView allTransfers;

  private TransfersWidgetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull TextView allTransfers) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.allTransfers = allTransfers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters for that
    // parent. The explicit addView then attaches it once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.transfers_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersWidgetBinding bind(@NonNull View rootView) {
    // The code of this method is the shape the view binding generator gives it.
    int id;
    // recycler is looked up before allTransfers, so if both are missing, the error names recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.allTransfers;
      TextView allTransfers = ViewBindings.findChildViewById(rootView, id);
      if (allTransfers == null) {
        break missingId;
      }
      // Both children were found at this point; the root must be a LinearLayout for this cast to
      // succeed.
      return new TransfersWidgetBinding((LinearLayout) rootView, recycler, allTransfers);
    }
    // The id left from the failed lookup becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
