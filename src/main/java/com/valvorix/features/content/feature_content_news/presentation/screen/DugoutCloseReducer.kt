/*
 * Removes the ads items from the current content screen state, using the view model's content
 * state reducer.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * The class implements the plain function type, so an instance can be passed straight to Orbit's
 * reduce in place of a lambda.
 */
class DugoutCloseReducer(private val viewModel: NewsViewModel) : (IntentContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(context: IntentContext<ContentScreenState>): ContentScreenState {
        return viewModel.contentStateReducer.removeAdsItems(context.state)
    }
}
