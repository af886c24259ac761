/*
 * Turns each upstream CommentsState, including null, into a screen state. It fetches three ad
 * results and the content blocker status from the view model, passes them with the current Orbit
 * state to stateReducer.reduce, and emits the result downstream.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.example.feature_comments_api.domain.model.CommentsState
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Маппит [CommentsState] → [CommentsScreenState].
 *
 * Для каждого значения загружает рекламу и состояние блокировщика контента,
 * собирает из них новое состояние экрана и передаёт его дальше.
 */
internal class CleanLoadDataSourceMapCollector(
    private val downstream: FlowCollector<CommentsScreenState>,
    private val model: CommentsScreenViewModel,
    private val context: Syntax<CommentsScreenState, CommentsSideEffect>,
) : FlowCollector<CommentsState?> {

    override suspend fun emit(value: CommentsState?) {
        // The three ad calls and the blocker check run one after another inside emit, so a slow
        // call holds back this value's screen state and the next upstream value.
        val aaAd = model.aaBannerAdInteractor().getOrNull()
        val nativeAd = model.nativeBannerAdInteractor().getOrNull()
        val footerAd = model.footerBannerAdInteractor().getOrNull()
        val contentBlockerInitialized = model.appContentBlockerManager()
        // context.state is read at this point, after the ad calls, not when emit began. A null
        // value is passed to the reducer, not skipped.
        val newState = model.stateReducer.reduce(
            context.state,
            value,
            aaAd,
            nativeAd,
            contentBlockerInitialized,
            footerAd,
        )
        // Only one downstream emission happens for each upstream value.
        downstream.emit(newState)
    }
}
