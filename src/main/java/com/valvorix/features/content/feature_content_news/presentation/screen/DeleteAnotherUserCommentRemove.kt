/*
 * Reducer function for Orbit's reduce block that removes the comment with the captured id from the
 * current state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class DeleteAnotherUserCommentRemove : Function1<IntentContext<ContentScreenState>, ContentScreenState> {
    private val model: NewsViewModel
    private val id: String
    constructor(model: NewsViewModel, id: String) : super() {
        this.model = model
        this.id = id
    }

    /**
     * The id is fixed at construction, so each instance removes one specific comment whatever
     * state it is applied to.
     */
    public override operator fun invoke(reduce: IntentContext<ContentScreenState>): ContentScreenState {
        return this.model.contentStateReducer.removeComment(reduce.state, this.id)
    }
}
