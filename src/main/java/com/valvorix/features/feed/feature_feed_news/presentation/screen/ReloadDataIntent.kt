/*
 * Loads the news feed for one sport and writes the results into Orbit state. It reads the tag
 * filters from the view model, then passes each emission through the feed handler and the sport
 * handler in turn. Errors become an error state, and ReloadDataCollector reduces every resulting
 * state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.syntax.Syntax

internal class ReloadDataIntent(
    private val viewModel: NewsFeedViewModel,
    private val forceReload: Boolean,
    private val sportModel: SportModel,
) {

    suspend fun runIntent(intent: Syntax<NewsScreenState, NewsScreenAction>) {
        // A load already in progress blocks a second one: with loading true and forceReload false,
        // it returns at once; forceReload true always proceeds.
        if (intent.state.loading && forceReload.not()) return
        // catch covers only what is upstream of it (the interactor flow and both onEach handlers),
        // flowOn moves that upstream part onto the IO dispatcher, and collect runs in the calling
        // coroutine.
        viewModel.getNewsFeedInteractor().invoke(
            sport = sportModel,
            tag = viewModel.getPostsTag(),
            tagCategory = viewModel.getTagCategory(),
            tagObjectName = viewModel.getTagObjectName(),
            tagObjectLogo = viewModel.getTagObjectLogo(),
            tagObjectId = viewModel.getTagObjectId(),
        ).onEach(
            ReloadDataFeedHandler(viewModel, intent)
        ).onEach(
            ReloadDataSportHandler(viewModel, intent, sportModel)
        ).catch { error ->
            ReloadDataErrorHandler(viewModel, intent)(this, error)
        }.flowOn(viewModel.getDispatcherProvider().io()).collect(ReloadDataCollector(intent, viewModel))
    }

}
