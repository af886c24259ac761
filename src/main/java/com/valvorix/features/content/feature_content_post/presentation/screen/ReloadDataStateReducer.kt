/*
 * An Orbit reducer that ignores the current state and returns the state it was built with, so the
 * reloaded state fully replaces the old one.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

class ReloadDataStateReducer(
    private val newState: ContentScreenState
) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(state: IntentContext<ContentScreenState>): ContentScreenState =
        newState
}
