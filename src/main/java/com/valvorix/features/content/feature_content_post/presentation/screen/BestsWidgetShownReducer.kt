/*
 * Copies the current screen state with bestsWidgetShown set to true and all other fields
 * unchanged; ViewDestroyedReducer sets it back to false.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal object BestsWidgetShownReducer {

    fun IntentContext<ContentScreenState>.withBestsWidgetShown(): ContentScreenState {
        return state.copy(
            bestsWidgetShown = true,
        )
    }
}
