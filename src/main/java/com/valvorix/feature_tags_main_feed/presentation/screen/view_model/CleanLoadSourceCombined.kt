package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.extensions.cast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// The flows' latest values are unpacked by position into the data model.
internal inline fun cleanLoadSourceCombined(
    flows: Array<Flow<*>>,
) = combine(
    *flows,
) { data ->
    MainFeedDataModel(
        news = data[0].cast(),
        previews = data[1].cast(),
        teammates = data[2].cast(),
        journal = data[3].cast(),
        transfers = data[4].cast(),
        matches = data[5].cast(),
        results = data[6].cast(),
        clubStandings = data[7].cast(),
    )
}
