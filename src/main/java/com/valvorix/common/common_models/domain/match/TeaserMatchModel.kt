/*
 * Describes a full match teaser, much like ShortTeaserMatchModel but carrying a tournament name
 * and a list of betting odds instead of the penalty and duel-winner fields. It is a BaseModel
 * keyed by its id. Its only behaviour, hasAnyTeamFlag, defers to each team model's hasFlag. The
 * rest is value equality, hashing and a string form over all fourteen constructor fields.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.BaseModel

/**
 * withUnderline defaults to false but comes before the required userSubscribed and bettingOdds.
 * Leaving it out forces those two to be passed by name. tableItem, last in the list, defaults to
 * ITEM.
 */
class TeaserMatchModel(
    val id: String,
    val matchState: MatchState,
    private val matchStage: MatchStage,
    val tournamentName: String,
    val startTime: Long,
    val currentMinute: String,
    val onlyDate: Boolean,
    val homeTeamModel: MatchTeamModel,
    val awayTeamModel: MatchTeamModel,
    val roundName: String,
    private val withUnderline: Boolean = false,
    private val userSubscribed: Boolean,
    val bettingOdds: List<MatchBet>,
    private var tableItem: TableItem = TableItem.ITEM
) : BaseModel(id) {

    // True when either the home or the away team has the flag set
    fun hasAnyTeamFlag(): Boolean = homeTeamModel.hasFlag() || awayTeamModel.hasFlag()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeaserMatchModel) return false

        if (id != other.id) return false
        if (matchState != other.matchState) return false
        if (matchStage != other.matchStage) return false
        if (tournamentName != other.tournamentName) return false
        if (startTime != other.startTime) return false
        if (currentMinute != other.currentMinute) return false
        if (onlyDate != other.onlyDate) return false
        if (homeTeamModel != other.homeTeamModel) return false
        if (awayTeamModel != other.awayTeamModel) return false
        if (roundName != other.roundName) return false
        if (withUnderline != other.withUnderline) return false
        if (userSubscribed != other.userSubscribed) return false
        // Odds lists compare element by element in order. The same bets in a different order make
        // two teasers unequal.
        if (bettingOdds != other.bettingOdds) return false
        if (tableItem != other.tableItem) return false

        return true
    }

    /**
     * Hashes the same fields in the same order as equals, so equal teasers hash alike. A changed
     * odds list or minute changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + matchState.hashCode()
        result = 31 * result + matchStage.hashCode()
        result = 31 * result + tournamentName.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + currentMinute.hashCode()
        result = 31 * result + onlyDate.hashCode()
        result = 31 * result + homeTeamModel.hashCode()
        result = 31 * result + awayTeamModel.hashCode()
        result = 31 * result + roundName.hashCode()
        result = 31 * result + withUnderline.hashCode()
        result = 31 * result + userSubscribed.hashCode()
        result = 31 * result + bettingOdds.hashCode()
        result = 31 * result + tableItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeaserMatchModel(id=$id, matchState=$matchState, matchStage=$matchStage, tournamentName=$tournamentName, startTime=$startTime, currentMinute=$currentMinute, onlyDate=$onlyDate, homeTeamModel=$homeTeamModel, awayTeamModel=$awayTeamModel, roundName=$roundName, withUnderline=$withUnderline, userSubscribed=$userSubscribed, bettingOdds=$bettingOdds, tableItem=$tableItem)"
    }
}
