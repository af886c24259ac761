/*
 * Clears the user-info loading flag in the feed state; it is the counterpart of the reducer that
 * sets the flag when loading starts.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<FeedState, MainFeedEffect>.stopLoadingUserInfo() =
    reduce { state.copy(isLoadingUserInfo = false) }
