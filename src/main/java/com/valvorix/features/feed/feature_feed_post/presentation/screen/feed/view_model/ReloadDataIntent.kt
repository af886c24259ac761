/*
 * Loads a page of the feed for one sport and writes it into the screen state. It passes the view
 * model's optional feed arguments and the state's cursor to the posts interactor, then appends
 * each returned page to the posts already shown. On each result it posts a bottom-tab rebuild
 * effect, updates the feed configuration and tries to set up favorite team injection. A failure
 * clears the loading state and, on an initial or forced load, adds error markers. flowOn moves the
 * interactor call and the operators above it to the IO dispatcher, while the final collect and its
 * reduce stay in the caller's context.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.syntax.Syntax

internal class ReloadDataIntent(
    private val model: PostsFeedViewModel,
    private val sportModel: SportModel,
    private val forceReload: Boolean,
) {

    internal suspend fun Syntax<PostsFeedState, ScreenEffect>.invokeWithState() {
        // An already loaded feed is only reloaded when forced
        if (state.isLoaded() && forceReload.not()) return
        // When feedArguments is null, every filter is passed as null, while the sport and the
        // state's cursor are still sent.
        val feedArguments = model.feedArguments
        model.postsFeedInteractor.execute(
            sport = sportModel,
            query = feedArguments?.query(),
            category = feedArguments?.category(),
            country = feedArguments?.country(),
            season = feedArguments?.season(),
            team = feedArguments?.team(),
            cursor = state.cursor(),
        )
            .map { pageWithError ->
                val content = state.posts() + pageWithError.content
                // The new page goes after the posts already in state, which are read when the
                // page arrives.
                model.stateReducer.loadPosts(
                    posts = content,
                    hasNext = pageWithError.hasNext,
                    cursor = pageWithError.lastId,
                    state = state,
                )
            }
            .onEach { state ->
                postSideEffect(ScreenEffect.BottomTabRebuild(sportModel))
                // Here state is the onEach parameter, the freshly mapped state, not the Syntax
                // state, so the configuration is taken from the state built for the loaded page.
                reduce { model.stateReducer.updateFeedConfiguration(state.feedConfiguration()) }
                model.loadingHandler.trySetupFavoriteTeamInjection(
                    sportModel = model.sport,
                    tabBuilder = model.bottomTabsBuilder,
                )
            }
            .catch {
                // catch only sees errors from the interactor, map and onEach above it; an
                // exception thrown in the final collect is not handled here.
                Logger.error(it)
                // Example: on a first load isLoaded is false, so this is true and the errors are
                // shown. When a loaded feed pages without forceReload, it is false, so only the
                // loading marker is removed and the posts stay.
                val isInitialLoading = state.isLoaded().not() || forceReload
                reduce {
                    model.stateReducer.removeLoading(state)
                        .appendErrorIf(
                            condition = isInitialLoading,
                            throwable = it,
                        )
                        .appendInitialErrorIf(
                            condition = isInitialLoading,
                        )
                }
            }
            .flowOn(model.dispatcherProvider.io())
            .collect { newState -> reduce { newState } }
    }
}
