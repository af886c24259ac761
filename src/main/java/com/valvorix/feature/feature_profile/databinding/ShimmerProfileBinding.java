/*
 * Binds a placeholder layout to seven required ImageViews. Its root is a ShimmerFrameLayout from
 * the Facebook Shimmer library. bind is the only factory, so the caller inflates the layout and
 * passes in its root. bind resolves the ids in order and either returns the binding or throws a
 * NullPointerException naming the first missing id. The fields are final, so an instance never
 * changes after bind returns.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvorix.feature.feature_profile.R;

public final class ShimmerProfileBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Bound from R.id.avatar. The other six fields take ids that follow their names, for example
   * secondImage from second_image.
   */
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  public final ImageView sixthImage;

  public final ImageView seventhImage;

  /**
   * Private; reached only from bind after every lookup has returned a view.
   */
  private ShimmerProfileBinding(ShimmerFrameLayout rootView, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
      ImageView sixthImage, ImageView seventhImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerProfileBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with avatar through fourth_image present but fifth_image absent, the break comes
    // after four successful lookups and the message names fifth_image.
    missingId: {
      id = R.id.avatar;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fifth_image;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.sixth_image;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.seventh_image;
      ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ShimmerFrameLayout throws
      // ClassCastException.
      return new ShimmerProfileBinding((ShimmerFrameLayout) rootView, firstImage, secondImage,
          thirdImage, fourthImage, fifthImage, sixthImage, seventhImage);
    }
    // id still holds the value of the failed lookup, so the name resolved here is the missing
    // view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
