/*
 * Shows ranked stat entries for players or teams in a modal bottom sheet that scrolls when its
 * content is taller than the space around it. Both dialogs share one flow: if the list is empty
 * they draw nothing; otherwise the first entry becomes a large card and every later entry becomes
 * a compact table row. Tapping a card or row passes that entry's itemId to the caller's click
 * callback, and dismissing the sheet goes through a remembered wrapper. A shimmer placeholder lays
 * out the same shape while loading: a selector bar, three top cards, then a bordered table of one
 * header row, ten middle rows and a closing row.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.applyShimmer
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.drawTableBorder
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsPlayersBottomSheetDialogState
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamBottomSheetDialogState

import compose.AppColors
import compose.AppTypography

/**
 * Builds the players sheet. The caller owns dismissal: it must stop calling this, or empty the
 * list, after onBottomDialogDismiss, because this composable shows the sheet whenever the list is
 * non-empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RankStatsPlayersBottomSheetDialog(
    state: RankStatsPlayersBottomSheetDialogState,
    onPlayerClick: (String) -> Unit,
    onStatSelectorClick: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    // An empty players list shows no sheet at all, so clearing the list is one way to hide it.
    if (state.players.isNotEmpty()) {
        BoxWithConstraints {
            // Incoming maximum height in pixels. Below it is turned into Dp to cap the sheet's
            // column, so the vertical scroll gets a bounded height; for example 2000px at density
            // 2.5 gives an 800dp cap.
            val maxHeightPx = constraints.maxHeight
            // Keyed on the callback, so the dismiss lambda is rebuilt only when the caller passes
            // a new onBottomDialogDismiss. It resets the local flag before calling the caller.
            val onDismiss = remember(onBottomDialogDismiss) {
                {
                    expanded.value = false
                    onBottomDialogDismiss()
                }
            }
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                containerColor = AppColors.background.getColor(),
            ) {
                // heightIn must come before verticalScroll: the scroll modifier measures its
                // content with unbounded height, and this cap keeps the sheet within the
                // constraints read above.
                Column(
                    modifier = Modifier
                        .heightIn(max = with(LocalDensity.current) { maxHeightPx.toDp() })
                        .verticalScroll(rememberScrollState()),
                ) {
                    // Position decides the layout, not the rank value: index 0 always gets the
                    // large card even if its rank is null or not 1.
                    state.players.forEachIndexed { index, item ->
                        if (index == 0) {
                            BottomSheetTopRankStat(item = item, onPlayerClick = onPlayerClick)
                        } else {
                            BottomSheetRankStat(item = item, onItemClick = onPlayerClick)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Team version of the players sheet with the same layout and dismissal rules, fed from state.teams
 * instead of state.players.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RankStatsTeamsBottomSheetDialog(
    state: RankStatsTeamBottomSheetDialogState,
    onTeamClick: (String) -> Unit,
    onStatSelectorClick: (String) -> Unit,
    onBottomDialogDismiss: () -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }
    // An empty teams list shows no sheet.
    if (state.teams.isNotEmpty()) {
        BoxWithConstraints {
            val maxHeightPx = constraints.maxHeight
            // Rebuilt only when onBottomDialogDismiss changes identity; it resets the local flag,
            // then forwards the dismissal.
            val onDismiss = remember(onBottomDialogDismiss) {
                {
                    expanded.value = false
                    onBottomDialogDismiss()
                }
            }
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                containerColor = AppColors.background.getColor(),
            ) {
                // Same height cap as the players sheet, so long team lists scroll inside the
                // sheet.
                Column(
                    modifier = Modifier
                        .heightIn(max = with(LocalDensity.current) { maxHeightPx.toDp() })
                        .verticalScroll(rememberScrollState()),
                ) {
                    // The first team uses the top card; its itemId still goes out through the
                    // card's onPlayerClick parameter, here wired to onTeamClick.
                    state.teams.forEachIndexed { index, item ->
                        if (index == 0) {
                            BottomSheetTopRankStat(item = item, onPlayerClick = onTeamClick)
                        } else {
                            BottomSheetRankStat(item = item, onItemClick = onTeamClick)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Large highlighted card for the first entry. Images, title and value sit in a row 40dp below the
 * top edge, and the optional rank badge is drawn over the card's top-left corner.
 */
@Composable
private fun BottomSheetTopRankStat(
    item: RankStatUIModel,
    onPlayerClick: (String) -> Unit,
) {
    // The bottom padding comes first, so the 8dp gap under the card lies outside its background,
    // border and tap area. clip comes after the border, so it rounds the child content but not the
    // layers drawn before it.
    Box(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .background(AppColors.background.getColor(), RoundedCornerShape(8.dp))
            .drawTableBorder(
                borderStokeWidth = Dp.Hairline,
                borderColor = AppColors.tableBorder.getColor(),
                order = item.itemOrderType,
            )
            .clip(RoundedCornerShape(8.dp))
            .clickableWithNoEffect { onPlayerClick(item.itemId) },
    ) {
        // Filled to the card's full size and placed first, so it is drawn underneath the row and
        // the badge.
        RankStatTopBackground(Modifier.fillMaxSize())
        // The 40dp top padding leaves the upper part of the card free for the rank badge, which
        // the Box aligns to its default top-start corner.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 40.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The entry image uses the player placeholder and the related logo uses the team
            // placeholder. A null relatedLogo is passed as an empty string, and showRelatedLogo is
            // handed on as a flag.
            RankStatJoinedImages(
                item.image,
                R.drawable.ic_player_placeholder,
                item.relatedLogo ?: "",
                R.drawable.ic_team_placeholder,
                item.showRelatedLogo,
            )
            // weight(1f) measures the title after the stat value, so a long title is cut to one
            // ellipsized line and the value keeps its full width.
            Text(
                item.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                color = AppColors.textPrimary.getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.titleMedium,
            )
            Text(
                item.statValue,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = AppColors.textPrimary.getColor(),
                style = AppTypography.titleLarge,
            )
        }
        // With no rank, the card has no badge, and the 40dp gap above the row stays empty.
        if (item.rank != null) {
            Text(
                item.rank.toString(),
                modifier = Modifier
                    .padding(4.dp)
                    .background(
                        if (item.rank == 1) {
                            AppColors.rankFirstBackground.getColor()
                        } else {
                            AppColors.rankBackground.getColor()
                        },
                        RoundedCornerShape(4.dp),
                    )
                    .padding(8.dp, 4.dp),
                color = if (item.rank == 1) {
                    AppColors.rankFirstText.getColor()
                } else {
                    AppColors.rankText.getColor()
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.bodyMedium,
            )
        }
    }
}

/**
 * Compact table row for every entry after the first, built as rank, title, optional logo and
 * value, spaced 8dp apart. The item's itemOrderType sets how drawTableBorder draws its border.
 */
@Composable
private fun BottomSheetRankStat(
    item: RankStatUIModel,
    onItemClick: (String) -> Unit,
) {
    // The padding is applied last, so it sits inside the border and the tap area, and the whole
    // 8dp by 12dp padded area responds to a tap.
    Row(
        modifier = Modifier.fillMaxWidth()
            .drawTableBorder(
                borderStokeWidth = Dp.Hairline,
                borderColor = AppColors.tableBorder.getColor(),
                order = item.itemOrderType,
            )
            .clip(RoundedCornerShape(8.dp))
            .clickableWithNoEffect { onItemClick(item.itemId) }
            .padding(8.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A present rank takes at least 25dp and an absent one is replaced by a 25dp spacer. Rows
        // with and without a rank therefore start their titles at the same x position.
        if (item.rank != null) {
            Text(
                item.rank.toString(),
                modifier = Modifier.defaultMinSize(minWidth = 25.dp),
                color = AppColors.textSecondary.getColor(),
                textAlign = TextAlign.Center,
                style = AppTypography.bodySmall,
            )
        } else {
            HorizontalSpace(width = 25.dp)
        }
        Text(
            modifier = Modifier.weight(1f),
            text = item.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.bodyMedium,
            color = AppColors.textPrimary.getColor(),
        )
        if (item.showRelatedLogo) {
            // The request size is set from 24.dp through dpToPx to match the 24dp display box. If
            // loading fails, the team placeholder is shown in its place.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.relatedLogo)
                    .size(Size(24.dp.value.dpToPx(), 24.dp.value.dpToPx()))
                    .error(R.drawable.ic_team_placeholder)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
        }
        // The 40dp minimum width with centred text keeps short values such as "7" and longer ones
        // such as "120" in a column of the same width down the table.
        Text(
            item.statValue,
            modifier = Modifier.defaultMinSize(minWidth = 40.dp),
            color = AppColors.textPrimary.getColor(),
            textAlign = TextAlign.Center,
            style = AppTypography.bodySmall,
        )
    }
}

/**
 * Shimmer skeleton for the rank sheet, with fixed counts: one selector bar, three top-card rows,
 * one header row, ten middle rows and one bottom row.
 */
@Composable
private fun RankBottomSheetLoader() {
    // The vertical padding sits outside the main rounded background and the 8dp by 16dp padding
    // sits inside it; shimmer is applied to the whole column.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp, 16.dp)
            .applyShimmer(),
    ) {
        // Stat selector placeholder
        Row(
            modifier = Modifier
                .height(46.dp)
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .drawTableBorder(
                    borderStokeWidth = Dp.Hairline,
                    borderColor = AppColors.tableBorder.getColor(),
                    order = TableItemOrderType.SINGLE,
                )
                .padding(10.dp)
                .applyShimmer(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This bar takes the width left after the arrow icon, minus 16dp of end padding, like
            // a selector showing its current value.
            Spacer(
                Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
                    .height(20.dp)
                    .background(AppColors.shimmer.getColor(), RoundedCornerShape(8.dp)),
            )
            Icon(painterResource(R.drawable.ic_arrow_down), null)
        }
        // Top item placeholders
        for (index in 0 until 3) {
            // Each 80dp placeholder row mirrors a top card: a round image, a title bar and a
            // square value block.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(80.dp)
                    .drawTableBorder(
                        borderStokeWidth = Dp.Hairline,
                        borderColor = AppColors.tableBorder.getColor(),
                        order = TableItemOrderType.SINGLE,
                    )
                    .padding(horizontal = 4.dp)
                    .applyShimmer(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clip(CircleShape) comes before the background, so the 50dp block is drawn as a
                // circle even though the background names a rounded-rectangle shape.
                Spacer(
                    Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(AppColors.shimmer.getColor(), RoundedCornerShape(8.dp))
                        .applyShimmer(),
                )
                Spacer(
                    Modifier
                        .padding(4.dp)
                        .weight(1f)
                        .height(20.dp)
                        .background(AppColors.shimmer.getColor(), RoundedCornerShape(8.dp))
                        .applyShimmer(),
                )
                // 40dp square block standing in for the stat value, with corners clipped to 8dp.
                Spacer(
                    Modifier
                        .padding(4.dp)
                        .size(40.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppColors.shimmer.getColor(), RoundedCornerShape(8.dp))
                        .applyShimmer(),
                )
            }
        }
        // Table placeholders
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(40.dp)
                .drawTableBorder(
                    borderStokeWidth = Dp.Hairline,
                    borderColor = AppColors.tableBorder.getColor(),
                    order = TableItemOrderType.TOP,
                )
                .applyShimmer(),
            contentAlignment = Alignment.Center,
        ) {
            // Header row bar; the TOP border order, together with the MIDDLE and BOTTOM rows after
            // it, draws one continuous bordered table.
            Spacer(
                Modifier
                    .padding(4.dp)
                    .height(20.dp)
                    .fillMaxWidth()
                    .background(AppColors.shimmer.getColor(), RoundedCornerShape(8.dp))
                    .applyShimmer(),
            )
        }
        // Ten middle rows of 40dp each; the loop index is not used in the layout.
        for (index in 0 until 10) {
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .drawTableBorder(
                        borderStokeWidth = Dp.Hairline,
                        borderColor = AppColors.tableBorder.getColor(),
                        order = TableItemOrderType.MIDDLE,
                    )
                    .applyShimmer(),
                contentAlignment = Alignment.Center,
            ) {
                Spacer(
                    Modifier
                        .padding(4.dp)
                        .fillMaxWidth()
                        .height(20.dp)
                        .background(AppColors.shimmer.getColor(), RoundedCornerShape(8.dp)),
                )
            }
        }
        // Closing row with the BOTTOM border order, ending the table that the TOP header opened.
        Box(
            modifier = Modifier
                .height(40.dp)
                .drawTableBorder(
                    borderStokeWidth = Dp.Hairline,
                    borderColor = AppColors.tableBorder.getColor(),
                    order = TableItemOrderType.BOTTOM,
                )
                .applyShimmer(),
            contentAlignment = Alignment.Center,
        ) {
            // Same 20dp bar as the middle rows, so the last row matches their height and inset.
            Spacer(
                Modifier
                    .padding(4.dp)
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(AppColors.shimmer.getColor(), RoundedCornerShape(8.dp)),
            )
        }
    }
}
