/*
 * Copies the current screen state with bestsWidgetShown set to false, the reverse of
 * BestsWidgetShownReducer; no other field changes.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal object ViewDestroyedReducer {

    fun IntentContext<ContentScreenState>.reduceViewDestroyed(): ContentScreenState = state.copy(bestsWidgetShown = false)
}
