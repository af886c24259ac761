/*
 * Builds the next screen state by handing the current state and the content, as the input text, to
 * the model's contentStateReducer.updateInputText; it adds no logic of its own.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadAdsContentReducer(private val model: NewsViewModel, private val content: String) {

    operator fun invoke(reduceState: IntentContext<ContentScreenState>) =
        model.contentStateReducer.updateInputText(
            currentState = reduceState.state,
            text = content
        )
}
