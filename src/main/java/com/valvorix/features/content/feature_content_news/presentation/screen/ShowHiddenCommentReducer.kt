package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

private class ShowHiddenCommentReducer(private val viewModel: NewsViewModel, private val id: String) :
    (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState {
        // Clears the stored state for comment id, working on the state current when the reducer
        // runs.
        return viewModel.contentStateReducer.clearCommentState(context.state, id)
    }

}
