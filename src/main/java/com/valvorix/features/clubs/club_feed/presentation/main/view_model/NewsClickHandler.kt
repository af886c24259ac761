/*
 * Routes a tap on a news item through the view model's navigator without changing the feed state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class NewsClickHandler(
    private val viewModel: ClubFeedMainViewModel,
    private val link: String,
    private val newsId: String,
) {
    suspend operator fun invoke(
        intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>
    ) {
        with(viewModel) {
            // A non-empty link takes priority and newsId is then not used; only an empty link
            // falls back to opening the news by its id.
            if (link.isNotEmpty()) {
                navigator.openLink(link)
            } else {
                navigator.openNews(newsId)
            }
        }
    }
}
