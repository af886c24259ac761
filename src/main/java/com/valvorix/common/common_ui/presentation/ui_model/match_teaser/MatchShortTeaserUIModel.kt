/*
 * Carries the ready-made display state of one short match teaser: visibility flags, date, status,
 * score and live-minute texts, home and away names and icons, background and margin, and
 * favourite, subscription and device-calendar state. Nothing is computed here, since every value
 * arrives through the constructor and stays fixed. The id goes to BaseModel. equals, hashCode and
 * toString are written out by hand over every constructor value, including the private id,
 * onlyDate and startTime, so two teasers match only when all of them agree.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel

/**
 * All properties are read-only, so a changed teaser means a new instance. The private id, onlyDate
 * and startTime have no getter outside the class, but they still take part in equals, hashCode and
 * toString below.
 */
class MatchShortTeaserUIModel(
    private val id: String,
    val matchId: String,
    val showDate: Boolean,
    val showPenaltyScore: Boolean,
    val showScore: Boolean,
    val showLiveMinute: Boolean,
    val showStatus: Boolean,
    val showHomeWonDuel: Boolean,
    val showAwayWonDuel: Boolean,
    val showHomeNameSecondPart: Boolean,
    val showAwayNameSecondPart: Boolean,
    val date: String,
    val timeMs: Long,
    private val onlyDate: Boolean,
    private val startTime: Long,
    val statusText: String,
    val fullHomeTeamName: String,
    val fullAwayTeamName: String,
    val homeTeamName: String,
    val homeTeamNameSecond: String,
    val awayTeamName: String,
    val awayTeamNameSecond: String,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val score: String,
    val liveMinute: String,
    val backgroundType: BackgroundType,
    val horizontalMargin: Int,
    val isFavorite: Boolean,
    val isSubscribed: Boolean,
    val isSavedToDeviceCalendar: Boolean,
    val showSaveToDeviceCalendar: Boolean,
    val deviceCalendarMatchInfoUIModel: DeviceCalendarMatchInfoUIModel
) : BaseModel(id) {

    /**
     * Returns true only if the other object is a MatchShortTeaserUIModel whose every value equals
     * this one's. Strings compare by content, and the first mismatch returns false at once, so the
     * order of checks affects speed but never the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final unless marked open, and this one is not, so this type test
        // admits only MatchShortTeaserUIModel itself.
        if (other !is MatchShortTeaserUIModel) return false

        if (id != other.id) return false
        if (matchId != other.matchId) return false
        if (showDate != other.showDate) return false
        if (showPenaltyScore != other.showPenaltyScore) return false
        if (showScore != other.showScore) return false
        if (showLiveMinute != other.showLiveMinute) return false
        if (showStatus != other.showStatus) return false
        if (showHomeWonDuel != other.showHomeWonDuel) return false
        if (showAwayWonDuel != other.showAwayWonDuel) return false
        if (showHomeNameSecondPart != other.showHomeNameSecondPart) return false
        if (showAwayNameSecondPart != other.showAwayNameSecondPart) return false
        if (date != other.date) return false
        if (timeMs != other.timeMs) return false
        if (onlyDate != other.onlyDate) return false
        if (startTime != other.startTime) return false
        if (statusText != other.statusText) return false
        if (fullHomeTeamName != other.fullHomeTeamName) return false
        if (fullAwayTeamName != other.fullAwayTeamName) return false
        if (homeTeamName != other.homeTeamName) return false
        if (homeTeamNameSecond != other.homeTeamNameSecond) return false
        if (awayTeamName != other.awayTeamName) return false
        if (awayTeamNameSecond != other.awayTeamNameSecond) return false
        if (homeTeamIcon != other.homeTeamIcon) return false
        if (awayTeamIcon != other.awayTeamIcon) return false
        if (score != other.score) return false
        if (liveMinute != other.liveMinute) return false
        if (backgroundType != other.backgroundType) return false
        // Layout-only values count too: the same match with another horizontalMargin is not equal.
        if (horizontalMargin != other.horizontalMargin) return false
        if (isFavorite != other.isFavorite) return false
        if (isSubscribed != other.isSubscribed) return false
        if (isSavedToDeviceCalendar != other.isSavedToDeviceCalendar) return false
        if (showSaveToDeviceCalendar != other.showSaveToDeviceCalendar) return false
        // This calls DeviceCalendarMatchInfoUIModel's own equals, so how deeply it compares
        // depends on that class.
        if (deviceCalendarMatchInfoUIModel != other.deviceCalendarMatchInfoUIModel) return false

        return true
    }

    /**
     * Folds the same values as equals, in the same order, with the multiply-by-31 step, so equal
     * teasers always hash alike. Int arithmetic wraps silently on overflow, which does not matter
     * for a hash. Example: if id hashed to 1 and matchId to 2, result is 1 after the first line
     * and 31 * 1 + 2 = 33 after the second.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + matchId.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag still shifts the
        // result.
        result = 31 * result + showDate.hashCode()
        result = 31 * result + showPenaltyScore.hashCode()
        result = 31 * result + showScore.hashCode()
        result = 31 * result + showLiveMinute.hashCode()
        result = 31 * result + showStatus.hashCode()
        result = 31 * result + showHomeWonDuel.hashCode()
        result = 31 * result + showAwayWonDuel.hashCode()
        result = 31 * result + showHomeNameSecondPart.hashCode()
        result = 31 * result + showAwayNameSecondPart.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + timeMs.hashCode()
        result = 31 * result + onlyDate.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + statusText.hashCode()
        result = 31 * result + fullHomeTeamName.hashCode()
        result = 31 * result + fullAwayTeamName.hashCode()
        result = 31 * result + homeTeamName.hashCode()
        result = 31 * result + homeTeamNameSecond.hashCode()
        result = 31 * result + awayTeamName.hashCode()
        result = 31 * result + awayTeamNameSecond.hashCode()
        result = 31 * result + homeTeamIcon.hashCode()
        result = 31 * result + awayTeamIcon.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + liveMinute.hashCode()
        result = 31 * result + backgroundType.hashCode()
        // horizontalMargin is an Int, whose hash is the value itself, so it is added directly.
        result = 31 * result + horizontalMargin
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isSubscribed.hashCode()
        result = 31 * result + isSavedToDeviceCalendar.hashCode()
        result = 31 * result + showSaveToDeviceCalendar.hashCode()
        result = 31 * result + deviceCalendarMatchInfoUIModel.hashCode()
        return result
    }

    /**
     * Prints every value in constructor order, including the private ones that have no getter.
     */
    override fun toString(): String {
        return "MatchShortTeaserUIModel(id=$id, matchId=$matchId, showDate=$showDate, " +
            "showPenaltyScore=$showPenaltyScore, showScore=$showScore, showLiveMinute=$showLiveMinute, " +
            "showStatus=$showStatus, showHomeWonDuel=$showHomeWonDuel, showAwayWonDuel=$showAwayWonDuel, " +
            "showHomeNameSecondPart=$showHomeNameSecondPart, showAwayNameSecondPart=$showAwayNameSecondPart, " +
            "date=$date, timeMs=$timeMs, onlyDate=$onlyDate, startTime=$startTime, statusText=$statusText, " +
            "fullHomeTeamName=$fullHomeTeamName, fullAwayTeamName=$fullAwayTeamName, " +
            "homeTeamName=$homeTeamName, homeTeamNameSecond=$homeTeamNameSecond, " +
            "awayTeamName=$awayTeamName, awayTeamNameSecond=$awayTeamNameSecond, " +
            "homeTeamIcon=$homeTeamIcon, awayTeamIcon=$awayTeamIcon, score=$score, " +
            "liveMinute=$liveMinute, backgroundType=$backgroundType, horizontalMargin=$horizontalMargin, " +
            "isFavorite=$isFavorite, isSubscribed=$isSubscribed, " +
            "isSavedToDeviceCalendar=$isSavedToDeviceCalendar, showSaveToDeviceCalendar=$showSaveToDeviceCalendar, " +
            "deviceCalendarMatchInfoUIModel=$deviceCalendarMatchInfoUIModel)"
    }
}
