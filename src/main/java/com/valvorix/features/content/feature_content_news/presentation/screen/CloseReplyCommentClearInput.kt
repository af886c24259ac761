/*
 * Reducer function for Orbit's reduce block that returns the current state with its input text
 * cleared by the view model's content state reducer.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class CloseReplyCommentClearInput : Function1<IntentContext<ContentScreenState>, ContentScreenState> {
    private val model: NewsViewModel
    constructor(model: NewsViewModel) : super() {
        this.model = model
    }

    /**
     * The state comes from reduce.state, the state Orbit holds when the reduction runs.
     */
    public override operator fun invoke(reduce: IntentContext<ContentScreenState>): ContentScreenState {
        return this.model.contentStateReducer.clearInputText(reduce.state)
    }
}
