/*
 * Draws a team's popular lineup as a legend of two colored label styles and a football field image
 * with one clickable marker per position laid over it. TeamPopularLineupView passes the field as
 * main content to DimensionSubcomposeLayout. From the targetSize it receives, it reads a pixel
 * height and width that each TeamPopularLineupPositionView uses to offset its marker by relative
 * coordinates. Each marker measures itself and subtracts half its own size, so the point falls on
 * the marker's center. Taps on any number badge or name label report that player's tagId through
 * one callback that the caller supplies.
 */
package com.valvorix.common.common_ui.presentation.compose.common.team

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.size.Dimension

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.DimensionSubcomposeLayout
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.pxFloatToDp
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupLegendUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupPositionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.team.TeamPopularLineupUIModel

import compose.AppColors
import compose.AppTypography

/**
 * Shows the legend apart from the field. Its two label styles copy the main and second player name
 * labels in TeamPopularLineupPositionView, so a style change has to be made in both places.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TeamPopularLineupLegendView(
    model: TeamPopularLineupLegendUIModel,
) {
    // FlowRow moves the second label onto a new line when both labels do not fit the width, and
    // the 8.dp gap applies between labels on the same line.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(backgroundMain = model.backgroundMainType)
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Sample for the main player: a surface background with textSecondary text, the same as
        // the main player's name label on the field.
        Text(
            text = stringResource(R.string.team_popular_lineup_main_player),
            modifier = Modifier
                .background(
                    color = getColor(AppColors.surface),
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(horizontal = 4.dp, vertical = 1.dp),
            color = getColor(AppColors.textSecondary),
            style = AppTypography.body(),
        )
        // Sample for the second player: textSecondary at half alpha as the background with
        // textOnSurface text, the same as the second player's name label.
        Text(
            text = stringResource(R.string.team_popular_lineup_second_player),
            modifier = Modifier
                .background(
                    color = getColor(AppColors.textSecondary).copy(alpha = 0.5f),
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(horizontal = 4.dp, vertical = 1.dp),
            color = getColor(AppColors.textOnSurface),
            style = AppTypography.body(),
        )
    }
}

/**
 * Draws the field with its player markers. onTeamLineupPlayerClick reaches every marker unchanged
 * and receives the tagId of whichever player was tapped.
 */
@Composable
fun TeamPopularLineupView(
    model: TeamPopularLineupUIModel,
    onTeamLineupPlayerClick: (Int) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(backgroundMain = model.backgroundMainType)
            .padding(8.dp),
    ) {
        // The field image and formation badge go in mainContent, and the markers go in
        // targetSizeContent, which gets a targetSize from DimensionSubcomposeLayout. If either
        // entry read there is not Dimension.Pixels, that side falls back to 0, and each marker
        // then sits at minus half its own size on that axis.
        DimensionSubcomposeLayout(
            mainContent = {
                Box(modifier = Modifier.align(Alignment.Center)) {
                    // ContentScale.Fit keeps the drawable's aspect ratio within the full-width
                    // bounds, so the field is never stretched.
                    Image(
                        painter = painterResource(R.drawable.football_field),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth(),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                    )
                    // The formation badge appears in the top-end corner only when formationName is
                    // not empty. An empty name shows no badge at all.
                    if (model.formationName.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .align(alignment = Alignment.TopEnd)
                                .padding(8.dp)
                                .background(
                                    color = getColor(AppColors.surface).copy(alpha = 0.2f),
                                    shape = RoundedCornerShape(4.dp),
                                )
                                .padding(horizontal = 8.dp, vertical = 5.dp),
                        ) {
                            Text(
                                text = model.formationName,
                                modifier = Modifier,
                                style = AppTypography.headline(),
                                color = getColor(AppColors.textOnSurface),
                            )
                        }
                    }
                }
            },
            targetSizeContent = { targetSize ->
                val density = LocalDensity.current

                val fieldHeight = (targetSize.c() as? Dimension.Pixels)?.px ?: 0
                val fieldWidth = (targetSize.d() as? Dimension.Pixels)?.px ?: 0

                model.positionWithPlayers.forEach { position ->
                    TeamPopularLineupPositionView(
                        player = position,
                        fieldHeight = fieldHeight,
                        fieldWidth = fieldWidth,
                        onMatchSquadPlayerClick = onTeamLineupPlayerClick,
                    )
                }
            },
        )
    }
}

/**
 * Draws one position marker in a fixed 75.dp box offset inside the field. positionX is read as a
 * share of 100 across fieldWidth, and positionY as a share of 50 down fieldHeight, so a positionY
 * of 50 reaches the full field height.
 */
@Composable
private fun TeamPopularLineupPositionView(
    player: TeamPopularLineupPositionUIModel,
    fieldHeight: Int,
    fieldWidth: Int,
    onMatchSquadPlayerClick: (Int) -> Unit,
) {
    // Holds the largest measured marker size in pixels. Both values start at 0, so the first pass
    // puts the box's top-left corner on the point. Once measurement writes the real size, the
    // offset is recomputed and the marker becomes centered.
    var playerWidth by remember { mutableIntStateOf(0) }
    var playerHeight by remember { mutableIntStateOf(0) }

    // Worked example: fieldWidth 400, positionX 25 and playerWidth 100 give 400*25/100 - 50 = 50
    // px. fieldHeight 300, positionY 10 and playerHeight 80 give 300*10/50 - 40 = 20 px. Both
    // results pass through pxFloatToDp before they are used as offsets.
    Box(
        modifier = Modifier
            .width(75.dp)
            .offset(
                x = (fieldWidth * player.positionX / 100 - playerWidth / 2).toFloat().pxFloatToDp(),
                y = (fieldHeight * player.positionY / 50 - playerHeight / 2).toFloat().pxFloatToDp(),
            )
            .onGloballyPositioned { coordinates ->
                playerHeight = maxOf(playerHeight, coordinates.size.height)
                // Because of maxOf, the stored size never shrinks. A smaller later measurement
                // leaves the centering correction as it is, even if the content becomes narrower.
                playerWidth = maxOf(playerWidth, coordinates.size.width)
            },
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The number badge fills the full 75.dp width, so the whole row is clickable. The
            // tinted background image and the player number are stacked at its center.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithLightRipple {
                        // Tapping the badge reports the main player's tagId, the same as tapping
                        // the name label below it.
                        onMatchSquadPlayerClick(player.mainPlayerOnPosition.tagId)
                    },
            ) {
                Image(
                    painter = painterResource(R.drawable.main_position_background),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(30.dp)
                        .padding(2.dp),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(getColor(color = AppColors.iconTint)),
                )
                Text(
                    text = player.mainPlayerOnPosition.playerNumber,
                    modifier = Modifier.align(Alignment.Center),
                    color = getColor(color = AppColors.textPrimary),
                    style = AppTypography.body(),
                )
            }
            VerticalSpace(4.dp)
            // One line with an ellipsis keeps long names inside the fixed 75.dp marker width. The
            // click modifier is placed before background and padding, so the padded area also
            // responds to taps.
            Text(
                text = player.mainPlayerOnPosition.name,
                modifier = Modifier
                    .clickableWithLightRipple {
                        onMatchSquadPlayerClick(player.mainPlayerOnPosition.tagId)
                    }
                    .background(
                        color = getColor(AppColors.surface),
                        shape = RoundedCornerShape(4.dp),
                    )
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                color = getColor(AppColors.textSecondary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.body(),
            )
            VerticalSpace(4.dp)
            // The second label is drawn only when a second player exists, and a tap reports that
            // player's own tagId. Otherwise a 16.dp spacer takes its place, which keeps markers
            // with and without a second player closer in height.
            player.secondPlayerOnPosition?.let { secondPlayer ->
                Text(
                    text = secondPlayer.name,
                    modifier = Modifier
                        .clickableWithLightRipple {
                            onMatchSquadPlayerClick(secondPlayer.tagId)
                        }
                        .background(
                            color = getColor(AppColors.textSecondary).copy(alpha = 0.5f),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    color = getColor(AppColors.textOnSurface),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.body(),
                )
            } ?: VerticalSpace(16.dp)
        }
    }
}
