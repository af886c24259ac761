/*
 * Draws a card with a team's placings in one tournament across seasons: a tournament selector
 * above a horizontally scrolling row of season columns. The selector keeps its own menu-open state
 * and reports only a newly picked tournament id upward. Each data point becomes a column whose
 * marker is pushed down in proportion to its position over positionsCount. Any other point becomes
 * a narrow empty gap.
 */
package com.valvorix.common.common_ui.presentation.compose.common.team_rank_in_tournaments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel
import compose.AppColors
import compose.AppTypography

/**
 * Height of the area the marker moves in. With a 28dp marker, the marker's top can sit anywhere
 * from 0 to 92dp down.
 */
private val CHART_HEIGHT = 120.dp
private val MARKER_SIZE = 28.dp
/**
 * Width of each season column; a year longer than this is cut with an ellipsis.
 */
private val COLUMN_WIDTH = 44.dp

/**
 * The team's final positions in a tournament season by season. A tap on the tournament name lists
 * the other tournaments; picking one hands its id to [onTournamentSelected]. Best positions are
 * drawn at the top, years without a result leave a gap.
 */
@Composable
fun TeamRankInTournamentWidget(
    rankModel: TeamRankInTournamentUIModel,
    onTournamentSelected: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp),
    ) {
        TournamentSelector(rankModel, onTournamentSelected)
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A gap box is half a marker wide (14dp) and the full chart height. Seasons without
            // data therefore keep the row's height steady while taking less room than a 44dp
            // column.
            rankModel.points.forEach { point ->
                when (point) {
                    is TeamRankInTournamentUIModel.DataPoint -> RankPoint(point, rankModel.positionsCount)
                    else -> Box(modifier = Modifier.width(MARKER_SIZE / 2).height(CHART_HEIGHT))
                }
            }
        }
    }
}

@Composable
private fun TournamentSelector(
    rankModel: TeamRankInTournamentUIModel,
    onTournamentSelected: (String) -> Unit,
) {
    // remember keeps the open flag across recompositions. It starts closed and is reset on dismiss
    // or on any pick.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // Taps are enabled only with more than one tournament, so with one or none the name is
        // plain text and the menu can never open.
        Text(
            text = rankModel.selectedTournamentName,
            modifier = Modifier
                .clickableWithLightRipple(enabled = rankModel.tournaments.size > 1) { expanded = true }
                .padding(4.dp),
            color = AppColors.textPrimary.getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.titleStyle,
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Picking the tournament already selected only closes the menu. Any other pick closes
            // it and passes that tournament's id to onTournamentSelected.
            rankModel.tournaments.forEach { tournament ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        if (tournament.id != rankModel.selectedTournamentId) onTournamentSelected(tournament.id)
                    },
                ) {
                    Text(text = tournament.name, style = AppTypography.bodyStyle)
                }
            }
        }
    }
}

/** One season: the marker lower the worse the position, the season's name under the chart. */
@Composable
private fun RankPoint(point: TeamRankInTournamentUIModel.DataPoint, positionsCount: Int) {
    // fraction places the marker: verticalPosition 3 of positionsCount 10 gives 0.3, so the offset
    // is (120 − 28) × 0.3 = 27.6dp from the top. A positionsCount of 0 or less gives 0, the top,
    // instead of dividing by zero. Values outside 0..1 are clamped at the offset, so the marker
    // stays inside the chart.
    val fraction = if (positionsCount > 0) point.verticalPosition.toFloat() / positionsCount else 0f
    Column(
        modifier = Modifier.width(COLUMN_WIDTH),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.height(CHART_HEIGHT)) {
            Box(
                modifier = Modifier
                    .offset(y = (CHART_HEIGHT - MARKER_SIZE) * fraction.coerceIn(0f, 1f))
                    .size(MARKER_SIZE)
                    .background(AppColors.accent.getColor(), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Copied into a local so the null check below lets it be passed as non-null. An
                // IMAGE point without an image falls back to textValue.
                val image = point.imageValue
                if (point.type == TeamRankInTournamentUIModel.DataPoint.Type.IMAGE && image != null) {
                    Image(painter = painterResource(image), contentDescription = null, modifier = Modifier.size(16.dp))
                } else {
                    Text(text = point.textValue, color = AppColors.accentText.getColor(), style = AppTypography.captionStyle)
                }
            }
        }
        Text(
            text = point.year,
            color = AppColors.textSecondary.getColor(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.captionStyle,
        )
    }
}
