package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Holds the id of the post to delete. invoke applies DeleteUserPostReducer to the state as it is
 * when reduce runs.
 */
internal class DeleteUserPostHandler(
    private val context: Syntax<MainFeedState, ReportScreenEffect>,
    private val model: MainFeedViewModel,
    private val id: String,
) {
    // The result is ignored; the post is removed by the id captured here.
    suspend operator fun invoke(
        result: String,
    ) = context.reduce {
        with(model) {
            DeleteUserPostReducer(model, id).reduceState(this@reduce)
        }
    }
}
