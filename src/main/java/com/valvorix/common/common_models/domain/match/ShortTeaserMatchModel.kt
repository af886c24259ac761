/*
 * Describes a match teaser for a compact listing: teams, state, stage, start time, minute, round,
 * penalty and duel-winner data, plus display flags, all set through the constructor. It is a
 * BaseModel keyed by its id. Even so, equals, hashCode and toString cover all fourteen constructor
 * fields, so two models with the same id but a different minute or flag are unequal.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.BaseModel

/**
 * withUnderline defaults to false but sits before the required isUserSubscribed and onlyDate. A
 * caller that leaves it out must name the later arguments. tableItem defaults to ITEM.
 */
class ShortTeaserMatchModel(
    val id: String,
    val matchState: MatchState,
    private val matchStage: MatchStage,
    val startTime: Long,
    val currentMinute: String,
    val homeTeamModel: MatchTeamModel,
    val awayTeamModel: MatchTeamModel,
    val hadPenalties: Boolean,
    private val roundName: String,
    val duelWinnerTeamId: String,
    private val withUnderline: Boolean = false,
    private val isUserSubscribed: Boolean,
    private var tableItem: TableItem = TableItem.ITEM,
    val onlyDate: Boolean
) : BaseModel(id) {

    /**
     * Field-by-field value equality. The identity check comes first and returns at once when an
     * object is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortTeaserMatchModel) return false

        if (id != other.id) return false
        if (matchState != other.matchState) return false
        if (matchStage != other.matchStage) return false
        if (startTime != other.startTime) return false
        if (currentMinute != other.currentMinute) return false
        if (homeTeamModel != other.homeTeamModel) return false
        if (awayTeamModel != other.awayTeamModel) return false
        if (hadPenalties != other.hadPenalties) return false
        if (roundName != other.roundName) return false
        if (duelWinnerTeamId != other.duelWinnerTeamId) return false
        if (withUnderline != other.withUnderline) return false
        if (isUserSubscribed != other.isUserSubscribed) return false
        if (tableItem != other.tableItem) return false
        if (onlyDate != other.onlyDate) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier hash over the same fields, in the same order as equals. For
     * example, if id hashed to 1 and matchState to 2, result would be 31*1+2 = 33 after the second
     * step. startTime is a Long, so its hash folds the high and low 32 bits into an Int.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + matchState.hashCode()
        result = 31 * result + matchStage.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + currentMinute.hashCode()
        result = 31 * result + homeTeamModel.hashCode()
        result = 31 * result + awayTeamModel.hashCode()
        result = 31 * result + hadPenalties.hashCode()
        result = 31 * result + roundName.hashCode()
        result = 31 * result + duelWinnerTeamId.hashCode()
        result = 31 * result + withUnderline.hashCode()
        result = 31 * result + isUserSubscribed.hashCode()
        result = 31 * result + tableItem.hashCode()
        result = 31 * result + onlyDate.hashCode()
        return result
    }

    /**
     * Prints every field, including the private ones.
     */
    override fun toString(): String {
        return "ShortTeaserMatchModel(id=$id, matchState=$matchState, matchStage=$matchStage, startTime=$startTime, currentMinute=$currentMinute, homeTeamModel=$homeTeamModel, awayTeamModel=$awayTeamModel, hadPenalties=$hadPenalties, roundName=$roundName, duelWinnerTeamId=$duelWinnerTeamId, withUnderline=$withUnderline, isUserSubscribed=$isUserSubscribed, tableItem=$tableItem, onlyDate=$onlyDate)"
    }
}
