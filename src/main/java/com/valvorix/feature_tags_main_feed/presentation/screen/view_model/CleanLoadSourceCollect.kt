/*
 * Emits a load-started state into a flow collector. The state is built from the intent's current
 * state plus the view model's tag fields.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal suspend inline fun MainFeedViewModel.cleanLoadSourceCollect(
    collector: FlowCollector<MainFeedState>,
    intent: Syntax<MainFeedState, *>,
) {
    // Copies the tag name, logo, stat object id and category into the state together with the
    // load-started change.
    collector.emit(
        value = stateReducer.reduceLoadStarted(
            state = intent.state,
            tagName = tagObjectName,
            tagUrl = tagObjectLogo,
            statObjectId = statObjectId,
            tagCategory = tagCategory,
        ),
    )
}
