/*
 * Applies a list of bookmaker widget ads to the feed state within an Orbit intent, delegating the
 * merge to the view model's state reducer, which receives the current state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdBookmakerWidget
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<FeedState, MainFeedEffect>.applyBookmakerWidgets(
    model: MainFeedSportsViewModel,
    widget: List<AdBookmakerWidget>,
) = reduce { model.mainFeedStateReducer.withBookmakerWidgets(state, widget) }
