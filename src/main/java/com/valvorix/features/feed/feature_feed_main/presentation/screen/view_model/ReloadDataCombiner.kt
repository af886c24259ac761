/*
 * Builds the reloaded feed data from the tabs-and-login pair and the news list, carrying both ads
 * over from the current intent state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_core.domain.models.MainFeedData
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import org.orbitmvi.orbit.syntax.Syntax

class ReloadDataCombiner(private val intent: Syntax<FeedState, *>) {
    /**
     * The pair's first value is the feed model and its second is the login flag.
     */
    fun combineValues(tabsAndLogin: Pair<FeedDataModel, Boolean>, news: List<FeedNewsModel>) = MainFeedData(
        newsList = news,
        isLogin = tabsAndLogin.second,
        feedDataModel = tabsAndLogin.first,
        teaserAd = intent.state.teaserAd,
        bookmakerWidgetAd = intent.state.bookmakerWidgetAd
    )
}
