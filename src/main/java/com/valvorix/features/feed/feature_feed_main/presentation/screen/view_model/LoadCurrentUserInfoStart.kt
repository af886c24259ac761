package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Kept as a reducer lambda so callers can pass it to reduce directly.
 */
internal val startLoadingUserInfoReducer: SimpleContext<FeedState>.() -> FeedState = {
    state.copy(isLoadingUserInfo = true)
}
