/*
 * Starts the feed refresh, then reloads teammates and player stats.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

internal inline fun MainFeedViewModel.cleanLoadSourceSideEffects() {
    refreshFeed()
    reloadTeammates()
    reloadPlayerStats()
}
