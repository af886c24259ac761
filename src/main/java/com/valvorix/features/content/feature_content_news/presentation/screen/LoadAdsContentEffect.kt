/*
 * Wraps LoadAdsContentReducer in the given Orbit context: each call replaces the screen state with
 * the reducer's result for the content string and posts no event.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadAdsContentEffect(
    private val context: Syntax<ContentScreenState, NewsScreenEvent>,
    private val model: NewsViewModel
) {
    suspend operator fun invoke(content: String) {
        context.reduce {
            LoadAdsContentReducer(model, content)(this)
        }
    }
}
