/*
 * A reducer that clears the stored state of the one comment matching id, through the view model's
 * content reducer, and returns the resulting screen state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

private class ShowHiddenCommentReducer(private val viewModel: NewsViewModel, private val id: String) :
    (IntentContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(context: IntentContext<ContentScreenState>): ContentScreenState {
        // context.state is read when the reducer is invoked, so the clearing applies to the state
        // current at that reduce and not to the state when the reducer was built.
        return viewModel.contentStateReducer.clearCommentState(context.state, id)
    }

}
