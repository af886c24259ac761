package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun reduceInitialLoading(
    reduceScope: IntentContext<PostsFeedState>,
    switcherVisible: Boolean,
    viewModel: PostsFeedViewModel,
): PostsFeedState {
    val state = reduceScope.state
    // The NEW fallback binds only to the else branch: a hidden switcher with no arguments or no
    // filter gives NEW.
    return state.copy(
        isSwitcherVisible = switcherVisible,
        // With the switcher shown the current filter stays, else it comes from the screen arguments
        filter = if (switcherVisible) state.filter else viewModel.feedArguments?.filter()
            ?: PostsFeedFilter.NEW,
    )
}
