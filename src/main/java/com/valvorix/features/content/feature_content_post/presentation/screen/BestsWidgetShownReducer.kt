package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object BestsWidgetShownReducer {

    /**
     * Marks the bests widget as shown; ViewDestroyedReducer resets the flag to false.
     */
    fun SimpleContext<ContentScreenState>.withBestsWidgetShown(): ContentScreenState {
        return state.copy(
            bestsWidgetShown = true,
        )
    }
}
