/*
 * Maps teammates with key statistics into a single horizontal recommendation container of cards.
 * Each card gets localized position text, a games-played line, and a second statistic with a
 * matching icon, both of which depend on position. Text comes from the ResourceManager, and plural
 * strings are chosen by count. The caller's saved Parcelable is attached to the container
 * unchanged as its layout state. The private extension helpers each resolve one card field and are
 * called only from toRecommendationsList.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.PlayerKeyStatisticModel
import com.valvorix.common.common_models.domain.player.PlayerPositionShort
import com.valvorix.common.common_models.domain.player.PlayerPositionSide
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStatModel
import com.valvorix.common.common_models.domain.player.Position
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as CommonStringsR
import com.valvorix.common.common_ui.presentation.ui_model.HorizontalSpaceUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerRecommendationContainerUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerRecommendationItemUIModel

class PlayerRecommendationsMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * This is a getter, so the resource id is read on each access; every card uses it as its first
     * stat icon.
     */
    private val placeholderIcon: Int get() = R.drawable.x0

    /**
     * Branches are tried in order and the first match wins. A null receiver, or a pair with no
     * branch, gives an empty string; for example, MIDFIELDER with LEFT_CENTRE or STRIKER with
     * LEFT_CENTRE ends up empty.
     */
    private fun PlayerPositionShort?.getPositionName(): String {
        return when {
            // Goalkeeper is the only position matched without checking the side.
            this?.position == Position.GOALKEEPER -> resourceManager.getString(CommonStringsR.string.R3)
            // When the position comparison is true the receiver cannot be null, so positionSide is
            // read without a safe call.
            this?.position == Position.DEFENDER && this.positionSide == PlayerPositionSide.CENTRE -> resourceManager.getString(
                CommonStringsR.string.L0
            )

            this?.position == Position.DEFENDER && this.positionSide == PlayerPositionSide.LEFT -> resourceManager.getString(
                CommonStringsR.string.H4
            )

            this?.position == Position.DEFENDER && this.positionSide == PlayerPositionSide.RIGHT -> resourceManager.getString(
                CommonStringsR.string.m9
            )

            this?.position == Position.DEFENDER && this.positionSide == PlayerPositionSide.LEFT_CENTRE -> resourceManager.getString(
                CommonStringsR.string.N0
            )

            this?.position == Position.DEFENDER && this.positionSide == PlayerPositionSide.CENTRE_RIGHT -> resourceManager.getString(
                CommonStringsR.string.R0
            )

            // Defensive and attacking midfielders are recognised only on the centre side; any
            // other side for them falls through to the empty default.
            this?.position == Position.DEFENSIVE_MIDFIELDER && this.positionSide == PlayerPositionSide.CENTRE -> resourceManager.getString(
                CommonStringsR.string.a2
            )

            this?.position == Position.MIDFIELDER && this.positionSide == PlayerPositionSide.LEFT -> resourceManager.getString(
                CommonStringsR.string.J4
            )

            this?.position == Position.MIDFIELDER && this.positionSide == PlayerPositionSide.CENTRE -> resourceManager.getString(
                CommonStringsR.string.P0
            )

            this?.position == Position.MIDFIELDER && this.positionSide == PlayerPositionSide.RIGHT -> resourceManager.getString(
                CommonStringsR.string.o9
            )

            this?.position == Position.ATTACKING_MIDFIELDER && this.positionSide == PlayerPositionSide.CENTRE -> resourceManager.getString(
                CommonStringsR.string.Q
            )

            this?.position == Position.STRIKER && this.positionSide == PlayerPositionSide.CENTRE -> resourceManager.getString(
                CommonStringsR.string.ea
            )

            this?.position == Position.STRIKER && this.positionSide == PlayerPositionSide.LEFT -> resourceManager.getString(
                CommonStringsR.string.K4
            )

            this?.position == Position.STRIKER && this.positionSide == PlayerPositionSide.RIGHT -> resourceManager.getString(
                CommonStringsR.string.p9
            )

            else -> ""
        }
    }

    /**
     * A null matchesPlayed counts as 0. The count is passed twice, once to pick the plural form
     * and once as the format argument.
     */
    private fun PlayerKeyStatisticModel.getGamesPlayedText(): String {
        val count = matchesPlayed ?: 0
        return resourceManager.getQuantityString(
            CommonStringsR.plurals.e,
            count,
            count
        )
    }

    private fun PlayerKeyStatisticModel.getStatsText(): String {
        // Goalkeepers show clean sheets, while every other position, including null, shows goals
        // scored; a null count is treated as 0.
        return if (this.playersPosition == PlayersPosition.GOALKEEPER) {
            val count = this.cleanSheet ?: 0
            resourceManager.getQuantityString(
                CommonStringsR.plurals.b,
                count,
                count
            )
        } else {
            val count = this.goalsScored ?: 0
            resourceManager.getQuantityString(
                CommonStringsR.plurals.d,
                count,
                count
            )
        }
    }

    /**
     * This splits the same way as getStatsText, goalkeeper against everything else including null,
     * so the icon always matches the second stat text.
     */
    @DrawableRes
    private fun PlayersPosition?.getPositionIcon(): Int = if (this == PlayersPosition.GOALKEEPER) {
        R.drawable.y0
    } else {
        R.drawable.P0
    }

    fun toRecommendationsList(
        teammates: List<PlayerWithKeyStatModel>,
        savedState: Parcelable?
    ): List<PlayerRecommendationContainerUIModel> {
        // The result is always one container, even when teammates is empty, in which case its
        // items are only the trailing spacer. Only the first ten teammates in list order become
        // cards. Each card takes its position from the first entry of playersPositions, so an
        // empty list gives a null receiver and an empty label. The team icon is replaced only when
        // it is an empty string.
        return listOf(
            PlayerRecommendationContainerUIModel(
                id = "players_recommendations_container_item_id",
                items = (
                    teammates.take(10)
                        .map { domainModel ->
                            PlayerRecommendationItemUIModel(
                                id = "player_recommendation_${domainModel.id}_item_id",
                                name = domainModel.name,
                                playerIcon = domainModel.icon,
                                playerTagId = domainModel.tagId,
                                // Falls back to the country icon when there is no team icon
                                teamIcon = domainModel.teamIcon.ifEmpty { domainModel.countryIcon },
                                position = domainModel.playersPositions.firstOrNull()
                                    .getPositionName(),
                                firstStatText = domainModel.keyStatisticModel.getGamesPlayedText(),
                                secondStatText = domainModel.keyStatisticModel.getStatsText(),
                                firstStatIconId = placeholderIcon,
                                secondStatIconId = domainModel.keyStatisticModel.playersPosition.getPositionIcon()
                            )
                        }
                    ) + HorizontalSpaceUIModel(
                    "last_Item_end_offset_item_id",
                    ITEM_SPACE
                ),
                layoutState = savedState
            )
        )
    }

    /**
     * ITEM_SPACE is the size given to the trailing HorizontalSpaceUIModel that offsets the end of
     * the row after the last card.
     */
    companion object {
        private const val ITEM_SPACE = 8
    }
}
