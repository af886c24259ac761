/*
 * Emits the teaser for a sport into a flow: null when the sport has no teaser, otherwise the
 * result of the popular short teaser interactor.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_utils.result_api.getOrThrow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TeaserModel?>.emitTeaser(
    model: MainFeedSportsViewModel,
    sportModel: SportModel,
) {
    if (!sportModel.hasTeaser) {
        emit(null)
        // Returning here keeps the interactor from being called for sports without a teaser.
        return
    }
    emit(model.popularShortTeaserMatchesInteractor().getOrThrow())
}
