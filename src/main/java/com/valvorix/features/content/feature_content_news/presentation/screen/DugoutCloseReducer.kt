package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class DugoutCloseReducer(private val viewModel: NewsViewModel) : (SimpleContext<ContentScreenState>) -> ContentScreenState {
    override fun invoke(context: SimpleContext<ContentScreenState>): ContentScreenState {
        // Closing the dugout drops the ad items from the current state.
        return viewModel.contentStateReducer.removeAdsItems(context.state)
    }
}
