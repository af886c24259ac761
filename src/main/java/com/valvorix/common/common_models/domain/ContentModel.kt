package com.valvorix.common.common_models.domain

/** Another name of [FeedItem]: a news or post item of a feed. */
typealias ContentModel = FeedItem
