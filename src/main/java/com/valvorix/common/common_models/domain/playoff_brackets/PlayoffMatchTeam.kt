/*
 * Identifies a team by two string ids, a name and an icon.
 */
package com.valvorix.common.common_models.domain.playoff_brackets

data class PlayoffMatchTeam(
    val statId: String,
    val tagId: String,
    val name: String,
    val icon: String,
)
