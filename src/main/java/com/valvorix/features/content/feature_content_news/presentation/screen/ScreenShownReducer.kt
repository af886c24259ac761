/*
 * Computes the state for a newly shown screen by passing the current state to the shared reducer's
 * refreshSendButton. The returned state replaces the old one.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ScreenShownReducer(
    private val model: NewsViewModel
) {
    operator fun invoke(scope: IntentContext<ContentScreenState>): ContentScreenState {
        return model.contentStateReducer.refreshSendButton(state = scope.state)
    }
}
