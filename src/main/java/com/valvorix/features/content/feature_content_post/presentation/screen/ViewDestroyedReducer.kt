package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ViewDestroyedReducer {

    /**
     * Resets the flag so the bests widget is treated as unshown again.
     */
    fun SimpleContext<ContentScreenState>.reduceViewDestroyed(): ContentScreenState = state.copy(bestsWidgetShown = false)
}
