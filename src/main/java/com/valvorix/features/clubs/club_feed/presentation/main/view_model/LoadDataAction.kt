/*
 * Runs a full feed load inside one Orbit intent. The steps run in order: on reload it emits a
 * refresh event and sets refreshing, then it marks loading, checks the rate-us banner, starts the
 * main feed and sets up ads. The loading-finished state is applied only when the banner-type
 * lookup, ad init and ad load all succeed.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.event.AppEvent
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

private class LoadDataAction(
    private val reload: Boolean,
    private val model: ClubFeedMainViewModel,
) {
    suspend fun Syntax<ClubFeedMainScreenState, *>.invoke() {
        // Если мы перезагружаем фид, то сообщаем об этом медиатору.
        if (reload) {
            model.eventMediator.emit(event = AppEvent("club_app_main_feed_refresh"))
            // This runs before startLoading, so startLoading receives state that already has
            // isRefreshing set to true.
            reduce { state.copy(isRefreshing = true) }
        }

        reduce { model.stateReducer.startLoading(state) }
        // A failed banner check is not handled here, and loading continues either way.
        model.checkShouldRateUsBannerShowInteractor
            .execute()
            .onSuccessSuspend { shouldShowRateUsBanner ->
                model.openBottomAppReviewScreen(shouldShowRateUsBanner)
            }

        model.bridgeLoadMainFeed()

        // Determine the ad type and load ads
        model.headerBannerAdInteractor
            .execute()
            .onSuccessSuspend { headerBannerAdType ->
                model.adsManager.initAds(
                    adPosition = state.adPosition,
                    headerBannerAdType = headerBannerAdType,
                )
            }.flatMapSuspend {
                // Runs only if the header-banner type was found and initAds was reached. Any
                // failure skips loadAds and the final reduction.
                model.adsManager.loadAds()
            }.onSuccessSuspend {
                reduce(reducer = model.loadingFinishedReducer)
            }
    }
}
