/*
 * Routes a news tap through the view model's navigator: a non-empty link opens as a link,
 * otherwise the item opens by newsId. The Orbit context passed in is never read.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.ReportScreenEffect
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal class OpenNewsIntent(
    private val link: String,
    private val viewModel: MainFeedViewModel,
    private val newsId: String,
) {
    suspend operator fun invoke(ctx: Syntax<MainFeedState, ReportScreenEffect>) {
        if (link.isNotEmpty()) viewModel.navigator.openLink(link)
        else
            viewModel.navigator.openNews(newsId)
    }
}
