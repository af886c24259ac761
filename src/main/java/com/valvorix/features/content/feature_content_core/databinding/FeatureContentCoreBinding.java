/*
 * Binds a ConstraintLayout root to typed references for its frame, ad banner, delegates block,
 * list, swipe-refresh container and title, and fails fast when any of them is absent. bind looks
 * up the child IDs in a fixed order and wraps the ad banner and delegates views in their own
 * bindings. It constructs the object only when all six are found, and getRoot then returns the
 * root that was passed in.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.CommonDelegatesBinding;
import com.valvorix.core.core_ads.databinding.AdBannerBinding;
import com.valvorix.features.content.feature_content_core.R$id;

public final class FeatureContentCoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the adsBannerId child, not the child view itself.
   */
  public final AdBannerBinding adBanner;

  public final CommonDelegatesBinding commonDelegates;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView titleView;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FeatureContentCoreBinding(ConstraintLayout paramConstraintLayout, FrameLayout paramFrameLayout, AdBannerBinding paramAdBannerBinding, CommonDelegatesBinding paramCommonDelegatesBinding, RecyclerView paramRecyclerView, SwipeRefreshLayout paramSwipeRefreshLayout, TextView paramTextView) {
    this.rootView = paramConstraintLayout;
    this.adBanner = paramAdBannerBinding;
    this.commonDelegates = paramCommonDelegatesBinding;
    this.frameLayout = paramFrameLayout;
    this.recyclerView = paramRecyclerView;
    this.swipeRefreshLayout = paramSwipeRefreshLayout;
    this.titleView = paramTextView;
  }

  public static FeatureContentCoreBinding bind(View paramView) {
    // id always holds the ID just looked up, so when a lookup fails and the nested ifs fall
    // through, the message names that ID. For example, a missing swipe-refresh view leaves id at
    // swipeRefreshId.
    int id = R$id.frameLayoutId;
    FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(paramView, id);
    if (frameLayout != null) {
      id = R$id.adsBannerId;
      View adBannerView = ViewBindings.findChildViewById(paramView, id);
      if (adBannerView != null) {
        AdBannerBinding adBannerBinding = AdBannerBinding.bind(adBannerView);
        id = R$id.delegatesLayoutId;
        View delegatesView = ViewBindings.findChildViewById(paramView, id);
        if (delegatesView != null) {
          CommonDelegatesBinding commonDelegatesBinding = CommonDelegatesBinding.bind(delegatesView);
          id = R$id.recyclerViewId;
          RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(paramView, id);
          if (recyclerView != null) {
            id = R$id.swipeRefreshId;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(paramView, id);
            if (swipeRefreshLayout != null) {
              id = R$id.titleViewId;
              TextView textView = (TextView)ViewBindings.findChildViewById(paramView, id);
              // The root is cast to ConstraintLayout here, so a root of any other type throws
              // ClassCastException instead of the missing-view error.
              if (textView != null)
                return new FeatureContentCoreBinding((ConstraintLayout)paramView, frameLayout, adBannerBinding, commonDelegatesBinding, recyclerView, swipeRefreshLayout, textView); 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returned null. The resource name of the failing ID goes into the
    // NullPointerException.
    String resourceName = paramView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
