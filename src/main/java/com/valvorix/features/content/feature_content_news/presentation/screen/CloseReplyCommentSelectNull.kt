/*
 * Reducer function for Orbit's reduce block that passes null as the selected comment to the
 * content state reducer.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class CloseReplyCommentSelectNull : Function1<IntentContext<ContentScreenState>, ContentScreenState> {
    private val model: NewsViewModel
    constructor(model: NewsViewModel) : super() {
        this.model = model
    }

    /**
     * The state comes from reduce.state, so the change is applied to whatever state Orbit holds
     * when the reduction runs.
     */
    public override operator fun invoke(reduce: IntentContext<ContentScreenState>): ContentScreenState {
        return this.model.contentStateReducer.setSelectedComment(null, reduce.state)
    }
}
