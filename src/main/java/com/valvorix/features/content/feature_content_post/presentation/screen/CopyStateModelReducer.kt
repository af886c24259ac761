package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Discards scope.state and installs stateModel whole, with any previous error cleared.
 */
class CopyStateModelReducer(
    private val stateModel: ContentScreenState,
) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(scope: SimpleContext<ContentScreenState>): ContentScreenState {
        return stateModel.copy(
            error = null,
        )
    }
}
