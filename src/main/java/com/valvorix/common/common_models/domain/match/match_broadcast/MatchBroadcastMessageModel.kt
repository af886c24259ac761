/*
 * Describes one broadcast message as immutable data whose id is also handed to BaseModel.
 */
package com.valvorix.common.common_models.domain.match.match_broadcast

import com.valvorix.common.common_models.domain.BaseModel

/**
 * Only the icon type, update type, title and image may be null, and the minute is kept as text
 * rather than a number.
 */
data class MatchBroadcastMessageModel(
    val id: String,
    val iconType: MatchBroadcastIconType?,
    val matchStatus: MatchBroadcastStatus,
    val messageUpdateType: MatchBroadcastMessageUpdateType?,
    val minute: String,
    val text: String,
    val title: String?,
    val image: MatchBroadcastImage?,
) : BaseModel(id)
