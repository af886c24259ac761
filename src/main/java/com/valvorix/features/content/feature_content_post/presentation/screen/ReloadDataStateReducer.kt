package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Ignores the current state and replaces it wholesale with the state given at construction.
 */
class ReloadDataStateReducer(
    private val newState: ContentScreenState
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(state: SimpleContext<ContentScreenState>): ContentScreenState =
        newState
}
