/*
 * Emits a news screen state with a tag filter applied. The view model's state reducer builds it
 * from the current intent state, the given sport and the tag fields held on the view model. The
 * caller supplies the collector, so the result goes to whoever collects that flow.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ReloadDataTagFilterLambda(
    private val viewModel: NewsFeedViewModel,
    private val intent: Syntax<NewsScreenState, *>,
    private val sportModel: SportModel,
) {
    /**
     * Emits exactly once per call.
     */
    suspend operator fun invoke(collector: FlowCollector<NewsScreenState>) {
        collector.emit(
            viewModel.newsStateReducer.withTagFilter(
                state = intent.state,
                postsTag = viewModel.postsTag,
                selectedSport = sportModel,
                tagName = viewModel.tagObjectName,
                tagLogo = viewModel.tagObjectLogo,
                tagObjectId = viewModel.tagObjectId,
                tagCategory = viewModel.tagCategory ?: TagCategory.ALL,
            ),
        )
    }
}
