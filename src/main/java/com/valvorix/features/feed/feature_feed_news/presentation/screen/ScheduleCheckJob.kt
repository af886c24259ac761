/*
 * One update-check cycle: it waits two minutes, then asks the first-page-ids interactor for the
 * current filters. On success the ids go to ScheduleNewIdsIntent. On failure, control goes to
 * ScheduleErrorHandler, and both routes can call runScheduleCheckNewsUpdates again.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.result_api.onFailureSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState

internal class ScheduleCheckJob(
    private val viewModel: NewsFeedViewModel,
    private val intent: Syntax<NewsScreenState, NewsScreenAction>,
) {
    suspend operator fun invoke() {
        // Two minutes is 120,000 ms; cancelling the coroutine during this delay stops the cycle
        // before any request is made.
        delay(TimeUnit.MINUTES.toMillis(2))
        // The sport is read from the live state after the delay, so a sport change made while
        // waiting is used.
        viewModel.getFirstNewsPageIdsInteractor()(
            sport = viewModel.container.stateFlow.value.selectedSport,
            tag = viewModel.getPostsTag(),
            tagCategory = viewModel.getTagCategory(),
            tagObjectName = viewModel.getTagObjectName(),
            tagObjectLogo = viewModel.getTagObjectLogo(),
            tagObjectId = viewModel.getTagObjectId(),
        ).onSuccessSuspend { ids -> ScheduleNewIdsIntent(intent, viewModel).runIntent(ids) }
            .onFailureSuspend { error -> ScheduleErrorHandler(viewModel).handleError(error) }
    }
}
