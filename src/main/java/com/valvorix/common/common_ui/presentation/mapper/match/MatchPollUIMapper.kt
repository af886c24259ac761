/*
 * Turns a domain match poll into the UI model that draws three result bars (home, away, draw) with
 * percentage labels and decides whether to show results or voting controls. Two private helpers
 * map the domain enums one-to-one onto the UI enums. mapPoll works out each option's share from
 * the vote counts and derives the visibility flags from the chosen option and the status.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchPollStatus
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel

class MatchPollUIMapper {

    private fun mapChosenOption(chosenOption: MatchPollOption?): MatchPollUIModel.PollChosenOption? {
        return when (chosenOption) {
            MatchPollOption.HOME_TEAM -> MatchPollUIModel.PollChosenOption.HOME_TEAM
            MatchPollOption.AWAY_TEAM -> MatchPollUIModel.PollChosenOption.AWAY_TEAM
            MatchPollOption.DRAW -> MatchPollUIModel.PollChosenOption.DRAW
            null -> null
        }
    }

    private fun mapPollStatus(status: MatchPollStatus): MatchPollUIModel.PollStatus {
        return when (status) {
            MatchPollStatus.AVAILABLE -> MatchPollUIModel.PollStatus.AVAILABLE
            MatchPollStatus.CLOSED -> MatchPollUIModel.PollStatus.CLOSED
            MatchPollStatus.NOT_STARTED -> MatchPollUIModel.PollStatus.NOT_STARTED
        }
    }

    fun mapPoll(poll: MatchPollModel?): MatchPollUIModel? {
        // A null poll or one that has not started yields null, so no poll is shown.
        if (poll == null || poll.pollStatus == MatchPollStatus.NOT_STARTED) return null
        val pollResult = poll.result
        // Each share is votes * 100 / totalVotes. Zero votes or a missing result give null, which
        // later becomes 0f and the label "0%". For example, 3 home votes out of 8 give 37.5f, the
        // label "37.5%" and a bar value of 0.375.
        val homeTeamPercentage = pollResult?.takeIf { it.homeVotes != 0 }?.run {
            (homeVotes * 100f) / totalVotes
        }
        val awayTeamPercentage = pollResult?.takeIf { it.awayVotes != 0 }?.run {
            (awayVotes * 100f) / totalVotes
        }
        val drawPercentage = pollResult?.takeIf { it.drawVotes != 0 }?.run {
            (drawVotes * 100f) / totalVotes
        }
        // String.format with "%.1f" uses the default locale, so the decimal separator follows the
        // device settings.
        val firstPercentage = homeTeamPercentage?.let { "${"%.1f".format(it)}%" } ?: "0%"
        val secondPercentage = awayTeamPercentage?.let { "${"%.1f".format(it)}%" } ?: "0%"
        val thirdPercentage = drawPercentage?.let { "${"%.1f".format(it)}%" } ?: "0%"
        val chosenOption = mapChosenOption(poll.chosenOption)
        val pollStatus = mapPollStatus(poll.pollStatus)
        // Bar values are fractions from 0 to 1, made by dividing each percentage by 100. Results
        // show once the user has chosen and a result exists, or whenever the poll is closed.
        // Voting is offered only while the poll is available and no option has been chosen.
        return MatchPollUIModel(
            firstPollValue = homeTeamPercentage?.div(100) ?: 0f,
            secondPollValue = awayTeamPercentage?.div(100) ?: 0f,
            thirdPollValue = drawPercentage?.div(100) ?: 0f,
            firstPollValueLabel = firstPercentage,
            secondPollValueLabel = secondPercentage,
            thirdPollValueLabel = thirdPercentage,
            chosenOption = mapChosenOption(poll.chosenOption),
            pollStatus = mapPollStatus(poll.pollStatus),
            showResults = (pollResult != null && chosenOption != null) || pollStatus == MatchPollUIModel.PollStatus.CLOSED,
            votingAvailable = chosenOption == null && pollStatus == MatchPollUIModel.PollStatus.AVAILABLE
        )
    }

}
