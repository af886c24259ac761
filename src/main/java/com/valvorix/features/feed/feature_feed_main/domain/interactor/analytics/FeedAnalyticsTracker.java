/*
 * Declares the analytics events the main feed reports, from screen opens and refreshes to clicks
 * on posts, matches, banners and items. MainFeedModule.provideMainFeedAnalytics supplies the
 * implementation.
 */
package com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.SportModel;

public interface FeedAnalyticsTracker {

    void trackSearchQuery(String query);

    void trackPostClick(String postId);

    void trackScreenOpened();

    void trackMatchClick(String matchId);

    void trackRefresh();

    void trackScrollToTop();

    void trackBannerClick(String bannerId);

    void trackSearchClick();

    void trackScreenView(String screenName);

    void trackItemClick(String itemId);

    void trackTabSelected(String tabName);

    void trackNotificationsToggle(boolean enabled);

    void trackSettingsClick();

    /**
     * This is the only event that takes a domain model; the others take a string, a boolean or
     * nothing.
     */
    void trackSportSelected(SportModel sportModel);

    void trackLoadMore();

    void trackMessage(String message);
}
