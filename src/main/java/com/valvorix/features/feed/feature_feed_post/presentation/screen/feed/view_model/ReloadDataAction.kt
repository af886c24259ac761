/*
 * Builds a sport-selection state from the view model's feed screen arguments and the injected
 * sport model. It starts from the current Orbit state, uses the view model's reducer, and emits
 * the result once to the given collector.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/** Emits a state built from the screen arguments, falling back to all tag categories. */
internal class ReloadDataAction(
    private val viewModel: PostsFeedViewModel,
    private val syntax: Syntax<PostsFeedState, ScreenEffect>,
    private val sportModel: SportModel,
) {
    suspend operator fun invoke(collector: FlowCollector<PostsFeedState>) {
        val reducer = viewModel.stateReducer
        val state = syntax.state
        // Every argument read uses a safe call. When feedScreenArguments is null, the sport id,
        // name, slug and icon all reach the reducer as null.
        val sportId = viewModel.feedScreenArguments?.sportId
        val sportName = viewModel.feedScreenArguments?.sportName
        val sportSlug = viewModel.feedScreenArguments?.sportSlug
        val sportIcon = viewModel.feedScreenArguments?.sportIcon
        // A null arguments object and a null tagCategory both fall back to TagCategory.ALL, so the
        // reducer gets a category in either case.
        val tagCategory = viewModel.feedScreenArguments?.tagCategory ?: TagCategory.ALL
        val newState = reducer.showSportSelection(
            previousState = state,
            selectedSportId = sportId,
            sportModel = sportModel,
            selectedSportName = sportName,
            selectedSportSlug = sportSlug,
            selectedSportIcon = sportIcon,
            tagCategory = tagCategory,
        )
        collector.emit(newState)
    }
}
