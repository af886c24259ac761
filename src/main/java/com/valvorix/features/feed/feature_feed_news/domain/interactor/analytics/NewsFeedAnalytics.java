/*
 * Declares the analytics events that the news feed reports, from screen display and tag taps to
 * post, ad and sport interactions. DefaultImpls supplies a static helper that fills omitted
 * newsFeedScreenShown arguments with null before it calls the implementation.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.SportModel;
import com.valvorix.common.common_models.domain.tags.TagCategory;

public interface NewsFeedAnalytics {
   void newsFeedScreenShown(SportModel tab, String tagName, TagCategory tagCategory);

   void trackRefresh();

   void trackTagClick(String tag);

   void trackPullToRefresh();

   void trackScrollEnd();

   void trackPostOpened();

   void trackPostShared(String postId);

   void trackPostLiked(String postId);

   void trackAdClicked(String adId);

   void trackSportSelected(String sportId);

   public abstract static class DefaultImpls {
      // Bit 2 of the mask drops tagName, bit 4 drops tagCategory.
      public static void newsFeedScreenShown(NewsFeedAnalytics analytics, SportModel tab, String tagName, TagCategory tagCategory, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: newsFeedScreenShown");
         } else {
            // Only tagName and tagCategory can be defaulted, and tab is always forwarded. For
            // example, mask 6 nulls both, mask 4 keeps tagName but nulls tagCategory, and mask 0
            // forwards all three.
            analytics.newsFeedScreenShown(tab, (mask & 2) != 0 ? null : tagName, (mask & 4) != 0 ? null : tagCategory);
         }
      }
   }
}
