package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader

/**
 * Returns whatever bookmakersWidgetAdInteractor returns. The result type is inferred from that
 * call.
 */
internal class BookmakersWidgetAdLoader(
    private val model: ClubFeedMainViewModel,
) {

    // The header only triggers the load; its value is not used.
    suspend operator fun invoke(adsHeader: AdsHeader) =
        model.bookmakersWidgetAdInteractor.invoke()

}
