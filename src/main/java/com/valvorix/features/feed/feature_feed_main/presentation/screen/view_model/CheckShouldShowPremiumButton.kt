/*
 * Updates the feed state's premium-button flag inside an Orbit intent by handing the current state
 * and the flag to the view model's state reducer.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<FeedState, MainFeedEffect>.showPremiumButton(
    model: MainFeedSportsViewModel,
    shouldShow: Boolean,
) = reduce { model.mainFeedStateReducer.withPremiumButton(state, shouldShow) }
