/*
 * Converts server fragments and enums that several match mappers need into app models: match
 * state, period, teams, betting odds and text-broadcast messages. Each method converts only its
 * argument. commonMapper is used only to pick a team's display name. Nothing is kept between
 * calls, so the methods can be called in any order. Most methods take null input and return a
 * fallback value, null or an empty collection.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchBet
import com.valvorix.common.common_models.domain.match_new.MatchTeam
import com.valvorix.core.core_network.fragment.MatchTeamLiteFragment

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.match.TeamInfoModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastImage
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastIconType
import com.valvorix.common.common_models.domain.match_new.MatchBettingOddsWidgetItemModel
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.BroadcastMessageFragment
import com.valvorix.core.core_network.fragment.MatchBettingOddsFragment
import com.valvorix.core.core_network.fragment.MatchTeamLiteDataFragment
import com.valvorix.core.core_network.fragment.MatchTeamShortDataFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * What the match mappers share: the state and stage of a match, its teams, betting odds and the
 * messages of its text broadcast.
 */
class MatchHelperMapper(private val commonMapper: CoreMappers) {

    /**
     * Several server statuses become one app state: CLOSED and ENDED both become MATCH_ENDED. A
     * null status, or any status not listed, becomes UNKNOWN.
     */
    fun toMatchState(status: MatchStatus?): MatchState = when (status) {
        MatchStatus.NOT_STARTED -> MatchState.MATCH_NOT_STARTED
        MatchStatus.LIVE -> MatchState.MATCH_LIVE
        MatchStatus.ENDED, MatchStatus.CLOSED -> MatchState.MATCH_ENDED
        MatchStatus.POSTPONED -> MatchState.MATCH_POSTPONED
        MatchStatus.DELAYED, MatchStatus.START_DELAYED -> MatchState.MATCH_DELAYED
        MatchStatus.CANCELLED, MatchStatus.CANCELED -> MatchState.MATCH_CANCELED
        MatchStatus.ABANDONED -> MatchState.MATCH_ABANDONED
        else -> MatchState.UNKNOWN
    }

    /**
     * The period of play; the app's names are the server's.
     */
    fun toMatchStage(periodId: StatPeriodId?): MatchStage =
        MatchStage.entries.find { it.name == periodId?.name } ?: MatchStage.UNKNOWN

    /**
     * A team without data has empty names, which callers take as no team.
     */
    fun toMatchTeam(team: MatchTeamShortDataFragment?): MatchTeamModel {
        // The team data and its tag may both be missing. The id then falls back to empty and the
        // score fields to null.
        val info = team?.team
        val tag = info?.tag?.tagTeamInfoFragment
        // The logo is the team's main logo, with the tag's logo as the fallback.
        return MatchTeamModel(
            id = info?.id.orEmpty(),
            name = commonMapper.pickPersonName(tag, info?.name),
            logo = info?.logo?.main ?: tag?.logo?.url.toStringOrEmpty(),
            score = team?.score,
            penaltyScore = team?.penaltyScore,
        )
    }

    /**
     * Returns null only for a null fragment; unlike toMatchTeam it never builds an empty team.
     */
    fun toTeamInfo(team: MatchTeamLiteDataFragment?): TeamInfoModel? =
        team?.let {
            TeamInfoModel(
                id = it.id,
                tagId = it.tag?.id.orEmpty(),
                name = it.name,
                logo = it.logo?.main ?: it.tag?.logo?.url.toStringOrEmpty(),
            )
        }

    /**
     * One line per bookmaker that offers home, draw and away odds.
     */
    fun mapBettingOdds(odds: MatchBettingOddsFragment?): List<MatchBettingOddsWidgetItemModel> =
        odds?.bettingOdds.orEmpty().mapNotNull { odd ->
            val hxa = odd.hxa ?: return@mapNotNull null
            // Entries without an hxa block are dropped first. So mapBettingOdds and mapMatchBets
            // return lists of the same length and order for the same input.
            MatchBettingOddsWidgetItemModel(
                bookmakerName = odd.bookmaker.name,
                homeWin = hxa.h.toString(),
                draw = hxa.x.toString(),
                awayWin = hxa.a.toString(),
            )
        }

    /**
     * A team of a match page: its tag title when there is one, else its name.
     */
    fun toTeam(team: MatchTeamLiteFragment?): MatchTeam? =
        team?.let {
            // The logo has no tag fallback here, unlike toMatchTeam and toTeamInfo.
            MatchTeam(
                id = it.id,
                name = commonMapper.pickPersonName(it.tag?.tagTeamInfoFragment, it.name),
                logo = it.logo?.main.orEmpty(),
            )
        }

    /**
     * The same odds as numbers, for match teasers.
     */
    fun mapMatchBets(odds: MatchBettingOddsFragment?): List<MatchBet> =
        odds?.bettingOdds.orEmpty().mapNotNull { odd ->
            val hxa = odd.hxa ?: return@mapNotNull null
            // Each odd goes through toFloat here, where mapBettingOdds uses toString.
            MatchBet(
                bookmaker = odd.bookmaker.name,
                homeWinOdd = hxa.h.toFloat(),
                drawOdd = hxa.x.toFloat(),
                awayWinOdd = hxa.a.toFloat(),
            )
        }

    /**
     * The broadcast messages by id, updates applied over the messages they replace.
     */
    fun mapBroadcast(broadcast: BroadcastFragment?): Map<String, Any> {
        // A null broadcast gives an empty map, not null.
        broadcast ?: return emptyMap()
        // LinkedHashMap keeps insertion order: first the messages in server order, then any update
        // whose id matched no message, added at the end.
        val messages = LinkedHashMap<String, Any>()
        // Keyed by message id, so a later message with the same id replaces the value but keeps
        // the first one's position.
        broadcast.messages.forEach { messages[it.broadcastMessageFragment.id] = mapBroadcastMessage(it.broadcastMessageFragment) }
        // Updates run after all messages, so they take precedence: an update for id "m1"
        // overwrites the stored "m1" in place. An update without a message fragment changes
        // nothing.
        broadcast.updates.forEach { update ->
            update.message?.broadcastMessageFragment?.let { messages[update.messageID] = mapBroadcastMessage(it) }
        }
        return messages
    }

    /**
     * Icon and status are matched to app enums by name. An unknown icon type becomes null, while
     * an unknown status becomes UNKNOWN. The aspect ratio is width over height, with height raised
     * to at least 1. So 1600 by 900 gives about 1.78, a height of 0 divides by 1, and a picture
     * without meta gives 0.
     */
    fun mapBroadcastMessage(message: BroadcastMessageFragment): MatchBroadcastMessageModel =
        MatchBroadcastMessageModel(
            id = message.id,
            iconType = MatchBroadcastIconType.entries.find { it.name == message.iconType.name },
            matchStatus = MatchBroadcastStatus.entries.find { it.name == message.matchStatus.name } ?: MatchBroadcastStatus.UNKNOWN,
            messageUpdateType = null,
            minute = message.minute,
            text = message.text,
            title = message.title,
            image = message.picture?.let { picture ->
                MatchBroadcastImage(
                    url = picture.url.toStringOrEmpty(),
                    aspectRatio = picture.meta?.let { it.width.toFloat() / it.height.coerceAtLeast(1) } ?: 0f,
                )
            },
        )
}
