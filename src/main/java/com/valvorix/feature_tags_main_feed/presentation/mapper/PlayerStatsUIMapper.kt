/*
 * Converts a player's key statistics into a three-column KeyStatisticUIModel. The first column is
 * matches played. The other two are chosen by position: goals conceded and clean sheets for
 * goalkeepers, and goals scored and assists for defenders, midfielders and forwards. Column labels
 * follow the same position split and come from the ResourceManager.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.PlayerKeyStatisticModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.stat.KeyStatisticUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PlayerStatsUIMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * Re-read from resources on each access instead of cached.
     */
    private val headerTitle: String
        get() = resourceManager.getString(R.string.x5)

    /**
     * Any position outside goalkeeper, defender, midfielder and forward, including null, gets an
     * empty label, and getSecondaryPositionLabel does the same.
     */
    private fun getPrimaryPositionLabel(position: PlayersPosition?): String = when (position) {
        PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.Z3)
        PlayersPosition.DEFENDER, PlayersPosition.MIDFIELDER, PlayersPosition.FORWARD -> resourceManager.getString(
            R.string.T3
        )

        else -> ""
    }

    private fun getSecondaryPositionLabel(position: PlayersPosition?): String = when (position) {
        PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.u2)
        PlayersPosition.DEFENDER, PlayersPosition.MIDFIELDER, PlayersPosition.FORWARD -> resourceManager.getString(
            R.string.L
        )

        else -> ""
    }

    /**
     * Formats matchesPlayed only; its result becomes title1.
     */
    private fun PlayerKeyStatisticModel.formatNumber(): String = this.matchesPlayed.toStringOrEmpty()

    /**
     * Both value helpers return an empty string for an unlisted or null position, which later
     * forces showStatistic to false.
     */
    private fun PlayerKeyStatisticModel.getPrimaryStatValue(): String = when (playersPosition) {
        PlayersPosition.GOALKEEPER -> goalsConceded.toStringOrEmpty()
        PlayersPosition.DEFENDER, PlayersPosition.MIDFIELDER, PlayersPosition.FORWARD -> goalsScored.toStringOrEmpty()
        else -> ""
    }

    private fun PlayerKeyStatisticModel.getSecondaryStatValue(): String = when (playersPosition) {
        PlayersPosition.GOALKEEPER -> cleanSheet.toStringOrEmpty()
        PlayersPosition.DEFENDER, PlayersPosition.MIDFIELDER, PlayersPosition.FORWARD -> assists.toStringOrEmpty()
        else -> ""
    }

    /**
     * showStatistic is true only when all three formatted values are non-empty. A player with an
     * unlisted position therefore has the block hidden even when matchesPlayed is set.
     */
    fun toStatUIModel(model: PlayerKeyStatisticModel): KeyStatisticUIModel {
        val matchesPlayedFormatted = model.formatNumber()
        val goalsScoredOrConcededFormatted = model.getPrimaryStatValue()
        val assistsOrCleanSheetFormatted = model.getSecondaryStatValue()

        return KeyStatisticUIModel(
            headTitle = headerTitle,
            title1 = matchesPlayedFormatted,
            title2 = goalsScoredOrConcededFormatted,
            title3 = assistsOrCleanSheetFormatted,
            // The first column is the season the numbers cover; the other two name the statistic.
            subtitle1 = resourceManager.getString(R.string.o1) + " " + model.seasonName,
            subtitle2 = getPrimaryPositionLabel(model.playersPosition),
            subtitle3 = getSecondaryPositionLabel(model.playersPosition),
            showStatistic = matchesPlayedFormatted.isNotEmpty() && goalsScoredOrConcededFormatted.isNotEmpty() && assistsOrCleanSheetFormatted.isNotEmpty()
        )
    }
}
