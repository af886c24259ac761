/*
 * Shows one person's stats for a single match in a modal bottom sheet, built from the rows in
 * PersonMatchStatsBottomSheetRenderItems.list. Each row goes into a keyed LazyColumn and is
 * matched by type to a view. Most of the code is the header row, a ConstraintLayout with the date,
 * the status, a score box, an optional penalty box, and a team icon and name on each side. Tapping
 * the header sends the match id to onMatchStatsClick. The sheet's dismiss request and its close
 * icon both end in onDismiss. TeamIcon loads each crest through Coil as a fixed 32dp square.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonStatsBottomSheetPlayerItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatGroupHeaderView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatGroupItemView
import com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatsEmptyItemView
import com.valvorix.common.common_models.domain.BaseModel
import compose.AppColors
import compose.AppTypography
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.PaddingValues as _PaddingValuesUnused

/**
 * Modal sheet listing a person's stats for one match. Each row type in personMatchStats.list maps to
 * its own view, and any other type renders nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersonMatchStatsBottomSheet(
    personMatchStats: PersonMatchStatsBottomSheetRenderItems,
    onDismiss: () -> Unit,
    onMatchStatsClick: (String) -> Unit,
) {
    // Remembered across recompositions; the sheet's dismiss request sets it back to false before
    // calling onDismiss.
    val expanded = remember { mutableStateOf(false) }
    // With an empty list nothing is composed at all, so no sheet appears and onDismiss cannot fire
    // from here.
    if (personMatchStats.list.isNotEmpty()) {
        // BoxWithConstraints exposes the space the parent offers, so the sheet content can be
        // sized to that height rather than to its own rows.
        BoxWithConstraints {
            // maxHeight is in pixels, not dp, so it is converted with the current density before
            // use below.
            val sheetHeight: Int = constraints.maxHeight
            ModalBottomSheet(
                onDismissRequest = {
                    expanded.value = false
                    onDismiss()
                },
                containerColor = getColor(AppColors.surface),
            ) {
                // Fixing the Box to the measured height makes the sheet that tall whatever the row
                // count; for example, 2400 px at density 3 gives an 800dp box. The close icon is
                // aligned inside this same Box.
                Box(
                    modifier = Modifier
                        .height(height = with(LocalDensity.current) { sheetHeight.toDp() }),
                ) {
                    // The 16dp bottom padding is part of the scrollable content, so the last row
                    // can scroll clear of the sheet's bottom edge.
                    LazyColumn(
                        contentPadding = PaddingValues(bottom = 16.dp),
                    ) {
                        // Every element must be a BaseModel, or the cast in the key lambda throws.
                        // Each contentKey must also be unique within the list, because LazyColumn
                        // rejects duplicate keys. An element of an unmatched type still takes a
                        // key but draws nothing.
                        items(
                            items = personMatchStats.list,
                            key = { item -> (item as BaseModel).contentKey() },
                        ) { item ->
                            when (item) {
                                is PersonMatchStatsBottomSheetHeaderUIModel -> PersonMatchStatsBottomSheetHeaderView(
                                    modifier = Modifier.padding(vertical = 32.dp, horizontal = 8.dp),
                                    model = item,
                                    onMatchClick = onMatchStatsClick,
                                )

                                is PersonStatsBottomSheetPlayerItemUIModel -> PersonStatsBottomSheetPlayerItemView(model = item)
                                is MatchPlayerStatGroupItemUIModel -> MatchPlayerStatGroupItemView(
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    model = item,
                                )

                                is MatchPlayerStatGroupHeaderUIModel -> MatchPlayerStatGroupHeaderView(
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    model = item,
                                )

                                is MatchPlayerStatsEmptyItem -> MatchPlayerStatsEmptyItemView()
                                is VerticalSpaceUIModel -> VerticalSpace(item.sizeDp.dp)
                                else -> Unit
                            }
                        }
                    }
                    // Declared after the LazyColumn in the same Box, so it is drawn over the list
                    // at the top-right corner and stays put while the list scrolls. It calls
                    // onDismiss directly, without going through onDismissRequest.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "Close",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(14.dp)
                            .background(
                                color = getColor(AppColors.surface),
                                shape = RoundedCornerShape(4.dp),
                            )
                            .clickableWithLightRipple(shape = RoundedCornerShape(4.dp)) { onDismiss() },
                        tint = getColor(AppColors.iconTint),
                    )
                }
            }
        }
    }
}

/**
 * Header row of the sheet. The flags on the model (showStatusDivider, showScore, showPenaltyScore)
 * decide which parts are composed, and the same flags choose which refs the other parts anchor to.
 * That way no constraint ever points at a part that was left out.
 */
@Composable
fun PersonMatchStatsBottomSheetHeaderView(
    modifier: Modifier = Modifier,
    model: PersonMatchStatsBottomSheetHeaderUIModel,
    onMatchClick: (String) -> Unit,
) {
    // The click sits on the whole layout, so a tap anywhere in the header, padding included,
    // passes model.matchId to onMatchClick.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickableWithLightRipple { onMatchClick(model.matchId) },
    ) {
        // All nine refs are created on every composition, even those whose composables are
        // conditional. A ref that ends up with no composable is only linked to under the same
        // condition that composes it.
        val (
            dateRef,
            statusSeparatorRef,
            statusRef,
            scoreRef,
            penaltyScoreRef,
            teamHomeIconRef,
            teamAwayIconRef,
            homeTeamNameRef,
            awayTeamNameRef,
        ) = createRefs()
        // Has no constrainAs and comes first, so it is drawn beneath every later child and acts as
        // the header's background fill.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = getColor(AppColors.headerBackground)),
        )
        // Only the start is linked. With no vertical link the date sits at the top of the layout,
        // and the status text and separator line up after it.
        Text(
            modifier = Modifier.constrainAs(dateRef) {
                start.linkTo(parent.start)
            },
            text = model.date,
            color = getColor(AppColors.textPrimary),
            style = AppTypography.bodySmall(),
        )
        // The separator exists only when the flag is set. The status text below checks the same
        // flag to decide whether it anchors here or to the date.
        if (model.showStatusDivider) {
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(8.dp)
                    .background(getColor(AppColors.divider))
                    .constrainAs(statusSeparatorRef) {
                        start.linkTo(dateRef.end, margin = 8.dp)
                    },
            )
        }
        // The status text always stays 8dp after whatever comes before it: after the separator
        // when it shows, otherwise after the date.
        Text(
            modifier = Modifier.constrainAs(statusRef) {
                if (model.showStatusDivider) {
                    start.linkTo(statusSeparatorRef.end, margin = 8.dp)
                } else {
                    start.linkTo(dateRef.end, margin = 8.dp)
                }
            },
            text = model.statusText,
            color = getColor(model.statusTextColor),
            style = AppTypography.bodySmall(),
        )
        // Linking both start and end to the parent centres the 64dp box horizontally. It sits 12dp
        // below the status text, and the team icons and names take their vertical span from it.
        Box(
            modifier = Modifier
                .size(width = 64.dp, height = 32.dp)
                .background(color = getColor(model.scoreContainerColor), shape = RoundedCornerShape(8.dp))
                .constrainAs(scoreRef) {
                    top.linkTo(statusRef.bottom, margin = 12.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            // The home score fills the left 32dp half of the 64dp box. When showScore is false the
            // box still draws, showing only the central icon or divider.
            if (model.showScore) {
                Text(
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterStart),
                    text = model.homeTotalScore,
                    color = getColor(AppColors.scoreText),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleSmall(),
                )
            }
            // Either the icon or a thin divider sits between the two scores
            model.scoreCentralIconResId?.let { iconRes ->
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp),
                )
            } ?: Spacer(
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(8.dp)
                    .width(1.dp)
                    .background(colorResource(R.color.score_divider)),
            )
            // The away score mirrors the home one in the right 32dp half, under the same showScore
            // flag.
            if (model.showScore) {
                Text(
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterEnd),
                    text = model.awayTotalScore,
                    color = getColor(AppColors.scoreText),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleSmall(),
                )
            }
        }
        // The penalty box has the same size and horizontal centring as the score box and sits 4dp
        // under it. When it shows, the icons and names stretch their vertical span to its bottom.
        if (model.showPenaltyScore) {
            Box(
                modifier = Modifier
                    .size(width = 64.dp, height = 32.dp)
                    .background(
                        color = getColor(model.penaltyScoreContainerColor),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .constrainAs(penaltyScoreRef) {
                        top.linkTo(scoreRef.bottom, margin = 4.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            ) {
                // The home penalty score uses the left 32dp half, like the home total above.
                Text(
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterStart),
                    text = model.homePenaltyScore,
                    color = getColor(AppColors.scoreText),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleSmall(),
                )
                // The label is centred in the box, between the two 32dp score halves.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(StringsR.string.penalty_score_label),
                    color = getColor(AppColors.scoreText),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleMedium(),
                )
                // The away penalty score uses the right 32dp half.
                Text(
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterEnd),
                    text = model.awayPenaltyScore,
                    color = getColor(AppColors.scoreText),
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleSmall(),
                )
            }
        }
        TeamIcon(
            url = model.homeTeamIcon,
            modifier = Modifier.constrainAs(teamHomeIconRef) {
                // With top tied to the score box and bottom to the penalty box when it shows, the
                // 32dp icon is centred across both boxes. When both show, that span is 32 + 4 + 32 = 68dp.
                if (model.showPenaltyScore) {
                    bottom.linkTo(penaltyScoreRef.bottom)
                } else {
                    bottom.linkTo(scoreRef.bottom)
                }
                end.linkTo(scoreRef.start, margin = 8.dp)
                top.linkTo(scoreRef.top)
            },
        )
        // Mirror of the home icon. It sits 8dp after the score box's end and is centred across the
        // same one or two boxes.
        TeamIcon(
            url = model.awayTeamIcon,
            modifier = Modifier.constrainAs(teamAwayIconRef) {
                if (model.showPenaltyScore) {
                    bottom.linkTo(penaltyScoreRef.bottom)
                } else {
                    bottom.linkTo(scoreRef.bottom)
                }
                start.linkTo(scoreRef.end, margin = 8.dp)
                top.linkTo(scoreRef.top)
            },
        )
        // The home name uses the space from the parent start to 8dp before the home icon.
        // Vertically it spans the score box, or both boxes, so it is centred beside the icon.
        Text(
            modifier = Modifier.constrainAs(homeTeamNameRef) {
                // Bias 1f keeps the text against the icon side. Together with fillToConstraints
                // and End alignment, a short name still reads right next to the crest.
                linkTo(start = parent.start, end = teamHomeIconRef.start, endMargin = 8.dp, bias = 1f)
                width = Dimension.fillToConstraints
                top.linkTo(scoreRef.top)
                if (model.showPenaltyScore) {
                    bottom.linkTo(penaltyScoreRef.bottom)
                } else {
                    bottom.linkTo(scoreRef.bottom)
                }
            },
            text = model.homeTeamName,
            color = getColor(AppColors.teamNameText),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.titleLarge(),
        )
        // Mirror of the home name on the away side, from 8dp after the away icon to the parent
        // end.
        Text(
            modifier = Modifier.constrainAs(awayTeamNameRef) {
                // Bias 0f and Start alignment pull the away name toward its crest. Names longer
                // than two lines end in an ellipsis.
                linkTo(start = teamAwayIconRef.end, end = parent.end, startMargin = 8.dp, bias = 0f)
                width = Dimension.fillToConstraints
                top.linkTo(scoreRef.top)
                if (model.showPenaltyScore) {
                    bottom.linkTo(penaltyScoreRef.bottom)
                } else {
                    bottom.linkTo(scoreRef.bottom)
                }
            },
            text = model.awayTeamName,
            color = getColor(AppColors.teamNameText),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.titleLarge(),
        )
    }
}

/**
 * Player section row: a full-width 1dp divider, then the title only when it is non-empty, so an
 * empty title leaves just the divider.
 */
@Composable
fun PersonStatsBottomSheetPlayerItemView(model: PersonStatsBottomSheetPlayerItemUIModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(getColor(AppColors.divider)),
        )
        if (model.title.isNotEmpty()) {
            Text(
                text = model.title,
                modifier = Modifier.padding(8.dp),
                color = getColor(AppColors.textPrimary),
                style = AppTypography.titleLarge(),
            )
        }
    }
}

/**
 * Team crest shown at a fixed 32dp square. The caller supplies only the constraints through the
 * modifier, and the size is set here after them.
 */
@Composable
private fun TeamIcon(
    modifier: Modifier = Modifier,
    url: String,
) {
    // The Coil request builder needs an Android Context, which is read from the composition.
    val context = LocalContext.current
    // The request asks Coil for a 32dp image converted to pixels, matching the displayed size. For
    // example, at density 2.5 that is 80 by 80 pixels. The placeholder drawable shows while the
    // image loads, and Crop fills the square, trimming any overflow.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(url)
            .size(Size(32.dp.dpToPx(), 32.dp.dpToPx()))
            .placeholder(R.drawable.ic_team_placeholder)
            .build(),
        contentDescription = "",
        modifier = modifier.size(32.dp),
        contentScale = ContentScale.Crop,
    )
}
