package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Ignores scope.state entirely: the whole screen state is replaced by newState with error cleared.
 */
class CopyNewStateReducer(
    private val newState: ContentScreenState,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        return newState.copy(
            error = null,
        )
    }
}
