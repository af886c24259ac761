/*
 * Country name and flag string for one nationality of a player.
 */
package com.valvorix.common.common_models.domain.match_new

data class PlayerNationality(
    val countryName: String,
    val countryFlag: String
) {
    override fun toString(): String {
        return "MatchSquadPlayerNationality(countryName=$countryName, countryFlag=$countryFlag)"
    }

}
