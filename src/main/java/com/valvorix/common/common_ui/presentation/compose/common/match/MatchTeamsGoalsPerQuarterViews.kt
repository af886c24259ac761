/*
 * Draws a goals-per-quarter widget made of two bar charts, one for goals scored and one for goals
 * conceded, plus a separate team switcher that reports which team the user picked. Each chart
 * draws one column per quarter. A column holds a baseline, a tick, the quarter's start label and,
 * when present, a bar scaled from its goal count with the value above it. A chart measures its own
 * width and the width of its scrolling row after layout and keeps both in remembered state. It
 * uses those widths on the next composition to choose between stretched columns and fixed-width
 * scrolling ones. The switcher turns the selected side into a home or away team id for its
 * callback, so the widget itself holds no team state.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterWidgetUIModel
import compose.AppColors
import compose.AppTypography
import compose.ColorToken

/**
 * Lays out one chart from a quarter list. The column height follows `maxValue`, so all bars in a
 * chart share one scale. For example, with `maxValue` 3 every column is 3 * 8 + 16 = 40dp tall,
 * and a quarter with value 2 gets a 16dp bar.
 */
@Composable
private fun GoalsPerQuarterWidgetBarChart(
    goalsPerQuarter: MatchTeamsGoalsPerQuarterItemUIModel,
    barColor: ColorToken
) {
    // Every goal adds this many dp of height, both to the column and to the bar.
    val barHeightMultiplier = 8
    // Holds pixel widths that are only known after layout, so they start at 0. On the first pass
    // `rowWidth <= parentWidth` is 0 <= 0, which picks the weighted layout. Once
    // `onGloballyPositioned` writes the real widths, the state change triggers recomposition and
    // the comparison runs again with real numbers.
    var parentWidth by remember { mutableIntStateOf(0) }
    var rowWidth by remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { layoutCoordinates ->
                parentWidth = layoutCoordinates.size.width
            }
    ) {
        // The 30dp bottom padding leaves room for the quarter labels, which are drawn below the
        // columns' baseline.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(bottom = 30.dp)
                .padding(horizontal = 16.dp)
                .onGloballyPositioned { layoutCoordinates ->
                    rowWidth = layoutCoordinates.size.width
                },
            verticalAlignment = Alignment.Bottom,
        ) {
            // While the bars fit into the parent they share its width, otherwise each one gets a fixed width and the row scrolls
            val modifierRowFullWidth = if (rowWidth <= parentWidth) {
                Modifier.weight(1f)
            } else {
                // Matches the `widthIn(min = 40.dp)` that every column already has, so columns
                // keep their minimum width while the row scrolls.
                Modifier.width(40.dp)
            }
            // Adds one column per quarter in list order. An empty list leaves only the padded,
            // empty row.
            goalsPerQuarter.quarters.forEach { quarter ->
                ConstraintLayout(
                    modifier = Modifier
                        .height((goalsPerQuarter.maxValue * barHeightMultiplier).dp + 16.dp)
                        .widthIn(min = 40.dp)
                        .then(modifierRowFullWidth)
                ) {
                    // All seven references are created, but `bar` and `valueLabel` are only
                    // constrained when the bar is shown, and `endMark` and `endLabel` only for the
                    // last quarter.
                    val (bar, mark, startLabel, horizontalLine, valueLabel, endMark, endLabel) = createRefs()
                    // The baseline sits on the column's bottom edge, and the bar and both ticks
                    // are anchored to it.
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(getColor(AppColors.divider()))
                            .constrainAs(horizontalLine) {
                                bottom.linkTo(parent.bottom)
                            }
                    )
                    // A quarter with `showBar` false draws only the baseline, the tick and the
                    // start label. The value label is anchored to the bar, so it must be created
                    // inside the same branch.
                    if (quarter.showBar) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .constrainAs(bar) {
                                    bottom.linkTo(horizontalLine.top)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                },
                            horizontalArrangement = Arrangement.End
                        ) {
                            // Inside the full-width row, `weight(1f)` together with 8dp horizontal
                            // padding makes the bar as wide as the column minus 16dp.
                            // `coerceAtLeast(1.dp)` keeps a quarter with value 0 visible as a 1dp
                            // sliver, while a quarter with value 3 gets 24dp.
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .weight(1f)
                                    .height((quarter.value * barHeightMultiplier).dp.coerceAtLeast(1.dp))
                                    .background(
                                        color = getColor(barColor),
                                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                                    )
                            )
                        }
                        // Sits 4dp above the top of the bar. The extra 16dp added to the column
                        // height leaves room for this label above the tallest bar.
                        Text(
                            text = quarter.value.toString(),
                            style = AppTypography.labelBold(),
                            color = getColor(AppColors.textPrimary()),
                            modifier = Modifier.constrainAs(valueLabel) {
                                bottom.linkTo(bar.top, margin = 4.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                        )
                    }
                    // The tick's top and bottom are both linked to the baseline, so it is centered
                    // on the line and crosses it at the column's start edge.
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .heightIn(min = 10.dp)
                            .background(getColor(AppColors.divider()))
                            .constrainAs(mark) {
                                bottom.linkTo(horizontalLine.bottom)
                                top.linkTo(horizontalLine.top)
                                start.linkTo(parent.start)
                            }
                    )
                    // The start label is centered under the tick, so it marks the boundary between
                    // this column and the previous one.
                    Text(
                        text = quarter.quarterStart,
                        style = AppTypography.labelSmall(),
                        color = getColor(AppColors.textSecondary()),
                        modifier = Modifier.constrainAs(startLabel) {
                            top.linkTo(mark.bottom, margin = 5.dp)
                            start.linkTo(mark.start)
                            end.linkTo(mark.end)
                        }
                    )
                    // Earlier columns rely on the next column's start tick to close their range.
                    // Only the last quarter needs its own end tick and `quarterEnd` label at the
                    // baseline's end.
                    if (quarter.lastQuarter) {
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .heightIn(min = 10.dp)
                                .background(getColor(AppColors.divider()))
                                .constrainAs(endMark) {
                                    bottom.linkTo(horizontalLine.bottom)
                                    top.linkTo(horizontalLine.top)
                                    start.linkTo(horizontalLine.end)
                                }
                        )
                        Text(
                            text = quarter.quarterEnd,
                            style = AppTypography.labelSmall(),
                            color = getColor(AppColors.textSecondary()),
                            modifier = Modifier.constrainAs(endLabel) {
                                top.linkTo(endMark.bottom, margin = 5.dp)
                                start.linkTo(endMark.start)
                                end.linkTo(endMark.end)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the home and away teams, each with a logo and a name, in a two-button switcher on a flat
 * background. It passes the chosen team's id to `onTeamClick`.
 */
@Composable
fun MatchTeamsGoalPerQuarterWidgetTeamSwitcher(
    model: MatchTeamsGoalsPerQuarterTeamsUIModel,
    onTeamClick: (id: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.FLAT)
    ) {
        VerticalSpace(8.dp)
        // The first (home) button shows as selected only when `selectedTeamId` equals
        // `homeTeamId`. Any other id, including one that matches neither team, shows the away
        // button as selected. The callback is remembered with both ids and `onTeamClick` as keys,
        // so it is rebuilt when any of them changes. It maps `true` to the home id and `false` to
        // the away id.
        TwoButtonsSwitcher(
            isSelectedFirst = model.selectedTeamId == model.homeTeamId,
            cornerRadius = 8.dp,
            onSelectedChange = remember(model.homeTeamId, model.awayTeamId, onTeamClick) {
                { value: Boolean ->
                    if (value) onTeamClick(model.homeTeamId) else onTeamClick(model.awayTeamId)
                }
            },
            first = { selected ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Asks for the logo at 24dp converted to pixels, so the image is loaded at the
                    // size it is drawn. The placeholder drawable shows until the image arrives.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.homeTeamLogo)
                            .placeholder(R.drawable.ic_team_logo_placeholder)
                            .size(Size(dpToPx(24.dp), dpToPx(24.dp)))
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp),
                        contentScale = ContentScale.Crop
                    )
                    // The name color follows the `selected` flag that the switcher passes to this
                    // slot. Long names are cut to one line with an ellipsis.
                    Text(
                        style = AppTypography.caption(),
                        color = if (selected) {
                            getColor(AppColors.textSelected())
                        } else {
                            getColor(AppColors.textUnselected())
                        },
                        text = model.homeTeamName,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            },
            second = { selected ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Loads the away logo with the same size and placeholder settings as the home
                    // logo.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.awayTeamLogo)
                            .placeholder(R.drawable.ic_team_logo_placeholder)
                            .size(Size(dpToPx(24.dp), dpToPx(24.dp)))
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp),
                        contentScale = ContentScale.Crop
                    )
                    // Styled the same way as the home name, so both buttons look alike apart from
                    // their data.
                    Text(
                        style = AppTypography.caption(),
                        color = if (selected) {
                            getColor(AppColors.textSelected())
                        } else {
                            getColor(AppColors.textUnselected())
                        },
                        text = model.awayTeamName,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        )
        VerticalSpace(8.dp)
    }
}

/**
 * Stacks the scored and conceded charts in two rounded cards inside a bottom-rounded main
 * background. Each chart call keeps its own measured widths, so one chart can scroll while the
 * other stretches.
 */
@Composable
fun MatchTeamsGoalsPerQuarterWidget(model: MatchTeamsGoalsPerQuarterWidgetUIModel) {
    Column(
        modifier = Modifier
            .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
            .padding(8.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    getColor(AppColors.backgroundSecondary()),
                    RoundedCornerShape(8.dp)
                )
                .padding(8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 16dp icon and a caption title, spaced 8dp apart, head the card.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_goals_scored),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Text(
                    text = stringResource(StringsR.string.match_goals_scored_title),
                    style = AppTypography.caption(),
                    color = getColor(AppColors.textPrimary())
                )
            }
            VerticalSpace(16.dp)
            // The scored chart uses the primary bar color.
            GoalsPerQuarterWidgetBarChart(model.scoredGoals, AppColors.chartBarPrimary())
        }
        // Puts a 16dp gap between the two cards.
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    getColor(AppColors.backgroundSecondary()),
                    RoundedCornerShape(8.dp)
                )
                .padding(8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_goals_conceded),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Text(
                    text = stringResource(StringsR.string.match_goals_conceded_title),
                    style = AppTypography.caption(),
                    color = getColor(AppColors.textPrimary())
                )
            }
            VerticalSpace(16.dp)
            // The conceded chart uses the secondary bar color, which sets it apart from the scored
            // chart.
            GoalsPerQuarterWidgetBarChart(model.concededGoals, AppColors.chartBarSecondary())
        }
    }
}
