package com.valvorix.common.common_models.domain

/** The header of a feed; an empty title shows the feed's main title. */
data class FeedHeaderItem(val title: String = "") : BaseModel("feed_header_item_id")
