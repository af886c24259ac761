/*
 * Describes one team's stat entry: logo and name strings, a text value, a TeamStatAttribute and a
 * nullable rank.
 */
package com.valvorix.common.common_models.domain.statistics

data class TeamStatModel(
    val tagId: String,
    val tagObjectId: String,
    val teamLogo: String,
    val teamName: String,
    val statValue: String,
    val statAttribute: TeamStatAttribute,
    val rank: Int?
)
