package com.valvorix.common.common_ui.presentation.mapper.ads

import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakersListWidgetUIModel

/**
 * Turns the loaded bookmaker widget ads into the feed's widget row; no ads, no row.
 */
class AdBookmakersWidgetUIMapper {

    fun map(bookmakerWidget: List<Any>?): AdsBookmakersListWidgetUIModel? =
        if (bookmakerWidget.isNullOrEmpty()) null else AdsBookmakersListWidgetUIModel(id = "ads_bookmakers_list_widget")
}
