package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.HeaderModel
import com.valvorix.feature_tags_main_feed.R

/**
 * The tag feed's own rows: the gap under the tag's header before the feed starts, and the
 * teasers' header (the tag feed shows none, so it matches no item).
 */
object MainFeedDelegates {

    fun header() = adapterDelegate<HeaderModel, Any>(R.layout.item_tag_main_feed_header) {}

    fun teaserHeader() = adapterDelegate<Any, Any>(
        R.layout.item_tag_main_feed_header,
        on = { _: Any, _: List<Any>, _: Int -> false },
    ) {}
}
