/*
 * Reducer lambda that marks user info as loading by copying the current feed state with the
 * loading flag set.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal val startLoadingUserInfoReducer: IntentContext<FeedState>.() -> FeedState = {
    state.copy(isLoadingUserInfo = true)
}
