/*
 * Holds one news entry for a feed; its id is also passed to BaseModel, and it is marked as a
 * FeedItem.
 */
package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.FeedItem

data class NewsFeedModel(
    override val id: String,
    val title: String,
    val commentsCount: Int,
    val time: Long,
    val sportName: String = "",
    val mainNews: Boolean,
    val mainSection: Boolean,
    val specialLabel: String,
    val sportSelected: Boolean = false,
    val image: String,
    val link: String,
) : BaseModel(id = id), FeedItem
