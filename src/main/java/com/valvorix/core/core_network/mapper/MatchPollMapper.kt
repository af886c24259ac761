/*
 * Converts a network poll fragment into MatchPollModel, and converts a domain poll option back to
 * the network enum. mapPoll requires a status, then uses the private helpers to map status, vote
 * counts and the chosen option. Unknown network enum values raise IllegalArgumentException instead
 * of being dropped.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchPollStatus
import com.valvorix.common.common_models.domain.match_new.PollVotes
import com.valvorix.core.core_network.fragment.MatchPollFragment

class MatchPollMapper {

    fun mapPoll(rawPoll: MatchPollFragment?): MatchPollModel? {
        return rawPoll?.let {
            // This return exits mapPoll itself, not just the let block, so a poll with a null
            // status yields null even if votes and a chosen option are present.
            val status = mapPollStatus(it.status) ?: return null
            MatchPollModel(
                result = mapPollVotes(it.pollResult),
                chosenOption = mapPollOption(it.chosenOption),
                pollStatus = status
            )
        }
    }

    private fun mapPollStatus(rawPollStatus: com.valvorix.core.core_network.type.MatchPollStatus?): MatchPollStatus? {
        return when (rawPollStatus) {
            com.valvorix.core.core_network.type.MatchPollStatus.AVAILABLE -> com.valvorix.common.common_models.domain.match_new.MatchPollStatus.AVAILABLE
            com.valvorix.core.core_network.type.MatchPollStatus.CLOSED -> com.valvorix.common.common_models.domain.match_new.MatchPollStatus.CLOSED
            com.valvorix.core.core_network.type.MatchPollStatus.NOT_STARTED -> com.valvorix.common.common_models.domain.match_new.MatchPollStatus.NOT_STARTED
            // UNKNOWN__ throws, so mapPoll fails on an unrecognised status instead of returning
            // null.
            com.valvorix.core.core_network.type.MatchPollStatus.UNKNOWN__ -> throw IllegalArgumentException("Unsupported match status option")
            null -> null
        }
    }

    private fun mapPollVotes(rawPollResult: MatchPollFragment.PollResult?): PollVotes? {
        return rawPollResult?.let {
            // sum is the total of all three counts; for example 10 home, 5 away and 3 draw votes
            // give 18. A null poll result gives null votes.
            PollVotes(
                quantityHome = it.homeTeamVotes,
                quantityAway = it.awayTeamVotes,
                quantityDraw = it.drawVotes,
                sum = it.homeTeamVotes + it.awayTeamVotes + it.drawVotes
            )
        }
    }

    private fun mapPollOption(rawPollOption: com.valvorix.core.core_network.type.MatchPollOption?): MatchPollOption? {
        return when (rawPollOption) {
            com.valvorix.core.core_network.type.MatchPollOption.HOME_TEAM -> com.valvorix.common.common_models.domain.match_new.MatchPollOption.HOME_TEAM
            com.valvorix.core.core_network.type.MatchPollOption.AWAY_TEAM -> com.valvorix.common.common_models.domain.match_new.MatchPollOption.AWAY_TEAM
            com.valvorix.core.core_network.type.MatchPollOption.DRAW -> com.valvorix.common.common_models.domain.match_new.MatchPollOption.DRAW
            // A null option maps to null, but UNKNOWN__ throws.
            com.valvorix.core.core_network.type.MatchPollOption.UNKNOWN__ -> throw IllegalArgumentException("Unsupported match poll option")
            null -> null
        }
    }

    fun toNetworkPollOption(pollOption: MatchPollOption): com.valvorix.core.core_network.type.MatchPollOption {
        // The when has no else branch, so every domain option must have a case here; the network
        // UNKNOWN__ value is never produced.
        return when (pollOption) {
            MatchPollOption.HOME_TEAM -> com.valvorix.core.core_network.type.MatchPollOption.HOME_TEAM
            MatchPollOption.AWAY_TEAM -> com.valvorix.core.core_network.type.MatchPollOption.AWAY_TEAM
            MatchPollOption.DRAW -> com.valvorix.core.core_network.type.MatchPollOption.DRAW
        }
    }

}
