package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer body for closing a reply. It passes null to clear the selected comment in the state
 * current when reduce runs.
 */
internal class CloseReplyCommentSelectNull : Function1<SimpleContext<ContentScreenState>, ContentScreenState> {
    private val model: NewsViewModel
    constructor(model: NewsViewModel) : super() {
        this.model = model
    }

    public override operator fun invoke(reduce: SimpleContext<ContentScreenState>): ContentScreenState {
        return this.model.contentStateReducer.setSelectedComment(null, reduce.state)
    }
}
