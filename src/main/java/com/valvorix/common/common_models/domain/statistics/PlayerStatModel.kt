/*
 * Describes one player's stat entry with logo strings, name, a text value, a PlayerStatAttribute
 * and a nullable rank.
 */
package com.valvorix.common.common_models.domain.statistics

data class PlayerStatModel(
    val tagId: String,
    val tagObjectId: String,
    val playerLogo: String,
    val playerName: String,
    val teamLogo: String,
    val statValue: String,
    val statAttribute: PlayerStatAttribute,
    val rank: Int?
)
