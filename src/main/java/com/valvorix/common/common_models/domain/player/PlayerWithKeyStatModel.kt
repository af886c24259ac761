/*
 * Bundles a player's ids, name and icon strings with short positions and one non-null key
 * statistic.
 */
package com.valvorix.common.common_models.domain.player

data class PlayerWithKeyStatModel(
    val id: String,
    val tagId: String,
    val icon: String,
    val countryIcon: String,
    val teamIcon: String,
    val name: String,
    val playersPositions: List<PlayerPositionShort>,
    val keyStatisticModel: PlayerKeyStatisticModel,
)
