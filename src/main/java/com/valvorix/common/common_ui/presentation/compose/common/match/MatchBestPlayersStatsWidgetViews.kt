/*
 * Renders the best-players stats block of a match screen as four independent composables: a title
 * line with two tappable team names, a three-way switcher, a two-way switcher and a horizontal
 * pager of stat cards with a dot indicator. Both switchers report the chosen button's model id,
 * not its position. None of them keeps state of its own beyond remembered click lambdas and the
 * pager state. Selection comes in through the UI models, and every tap goes out through the
 * caller's callbacks, so the caller must supply a new model for a changed selection to show.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.valvorix.common.common_ui.presentation.compose.common.DotPagerIndicator
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.common.switcher.ThreeButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsThreeButtonsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsTwoButtonsUIModel

import compose.AppColors
import compose.AppTypography

/**
 * Builds one AnnotatedString and lets ClickableText resolve taps by character offset. Team ids are
 * stored as string annotations tagged TEAM, so the click handler can recover which name was hit.
 */
@Composable
fun MatchBestPlayersStatsTeamsView(model: MatchBestPlayersStatsTeamsUIModel, onTeamClick: (String) -> Unit) {
    val homeTeamTextColor = getColor(AppColors.titleText())
    val awayTeamTextColor = getColor(AppColors.teamNameText())
    val textLinkStyle = AppTypography.bodyText()
    val annotatedString = buildAnnotatedString {
        append(model.title)
        addStyle(SpanStyle(color = homeTeamTextColor), 0, model.title.length)
        // length is the builder's current text length, so home marks where the home name starts.
        // Example: title "Top: " (5 chars) and home "Alpha" give a TEAM range of 5 to 10.
        val home = length
        append(model.homeTeamName)
        addStringAnnotation("TEAM", model.homeTeamId, home, length)
        // The separator sits outside both TEAM ranges, so a tap on it matches no annotation and
        // fires nothing. Continuing the example, ", " covers 10 to 12 and an away name "Beta"
        // covers 12 to 16.
        append(", ")
        val away = length
        append(model.awayTeamName)
        addStyle(SpanStyle(color = awayTeamTextColor), home, length)
        addStringAnnotation("TEAM", model.awayTeamId, away, length)
    }
    ClickableText(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(model.backgroundMainType)
            .padding(8.dp),
        style = textLinkStyle,
        onClick = {
            annotatedString.getStringAnnotations("TEAM", it, it).firstOrNull()?.let {
                // Only the first annotation at the tapped offset is used, and the two TEAM ranges
                // do not overlap, so at most one team matches. Tapping the title finds no
                // annotation.
                onTeamClick(it.item)
            }
        }
    )
}

/**
 * Selection is driven entirely by model.selectedButtonIndex. The switcher passes each slot a
 * Boolean telling whether that slot is the selected one.
 */
@Composable
fun MatchBestPlayersStatsThreeButtons(model: MatchBestPlayersStatsThreeButtonsUIModel, onBestPlayersStatsButtonClick: (Int) -> Unit) {
    ThreeButtonsSwitcher(
        modifier = Modifier
            .applyMainBackground(BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        switcherCornerRadius = 8.dp,
        selectedButtonIndex = model.selectedButtonIndex,
        firstText = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // it is that selected flag, which picks the text color. The three slot lambdas
                // differ only in which button text they show.
                val color = if (it) getColor(AppColors.selectedSwitcherText()) else getColor(AppColors.unselectedSwitcherText())
                Text(
                    text = model.firstButton.text,
                    color = color,
                    style = AppTypography.bodyText(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        secondText = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val color = if (it) getColor(AppColors.selectedSwitcherText()) else getColor(AppColors.unselectedSwitcherText())
                Text(
                    text = model.secondButton.text,
                    color = color,
                    style = AppTypography.bodyText(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        thirdText = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val color = if (it) getColor(AppColors.selectedSwitcherText()) else getColor(AppColors.unselectedSwitcherText())
                Text(
                    text = model.thirdButton.text,
                    color = color,
                    style = AppTypography.bodyText(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        onButtonClick = remember<(Int) -> Unit>(model, onBestPlayersStatsButtonClick) {
            {
                // Maps the switcher's positional index to the button's model id, so callers
                // receive ids, not positions. Any index outside 0 to 2 falls back to the first
                // button's id. Example: tapping the third slot sends model.thirdButton.id. The
                // lambda is remembered with model and callback as keys, so it is rebuilt only when
                // either changes.
                val currentSelectedIndex = when (it) {
                    0 -> model.firstButton.id
                    1 -> model.secondButton.id
                    2 -> model.thirdButton.id
                    else -> model.firstButton.id
                }
                onBestPlayersStatsButtonClick(currentSelectedIndex)
            }
        }
    )
}

/**
 * Unlike the three-button version, selection comes from comparing model.selectedButtonType with
 * the first button's id. Any other value shows the right button as selected.
 */
@Composable
fun MatchBestPlayersStatsTwoButtons(model: MatchBestPlayersStatsTwoButtonsUIModel, onBestPlayersStatsButtonClick: (Int) -> Unit) {
    TwoButtonsSwitcher(
        modifier = Modifier
            .applyMainBackground(BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        switcherCornerRadius = 8.dp,
        isLeftButtonSelected = model.selectedButtonType == model.firstButton.id,
        leftText = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val color = if (it) getColor(AppColors.selectedSwitcherText()) else getColor(AppColors.unselectedSwitcherText())
                Text(
                    text = model.firstButton.text,
                    color = color,
                    style = AppTypography.bodyText(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        rightText = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val color = if (it) getColor(AppColors.selectedSwitcherText()) else getColor(AppColors.unselectedSwitcherText())
                Text(
                    text = model.secondButton.text,
                    color = color,
                    style = AppTypography.bodyText(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        onButtonClick = remember<(Boolean) -> Unit>(model, onBestPlayersStatsButtonClick) {
            {
                // The Boolean is read as "left chosen": true reports the first button's id and
                // false the second's.
                if (it) {
                    onBestPlayersStatsButtonClick(model.firstButton.id)
                } else {
                    onBestPlayersStatsButtonClick(model.secondButton.id)
                }
            }
        }
    )
}

/**
 * Shows one card per entry of model.stats in a horizontal pager, with dots below that track the
 * current page.
 */
@Composable
fun MatchBestPlayersStatsView(model: MatchBestPlayersStatsItemsUIModel, onPlayerClick: (String) -> Unit) {
    val padding = 8.dp
    val containerModifier = Modifier
        .fillMaxWidth()
        .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
        .padding(padding)
    Column(
        modifier = containerModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // pageCount is a lambda the pager reads, so it follows the size of the current
        // model.stats. An empty list yields zero pages.
        val pagerState = rememberPagerState(pageCount = { model.stats.size })
        // The interop connection lets the pager's nested scrolling cooperate with a View-based
        // scrolling parent. Page keys come from stat ids, so a page keeps its identity when the
        // list changes. Those ids must be unique across stats.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection()),
            pageSpacing = 8.dp,
            key = {
                model.stats[it].id
            }
        ) { page ->
            val currentStat = model.stats[page]
            // The card is both filled and clipped with the same 8 dp rounded shape, so content
            // inside does not draw past the corners.
            val backgroundColor = getColor(AppColors.cardBackground())
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor, RoundedCornerShape(padding))
                    .clip(RoundedCornerShape(padding))
            ) {
                // this is the ConstraintLayout scope, handed over so the content can place its own
                // constrained children. Helper changes are ignored, and the player id is converted
                // to a String before it reaches onPlayerClick.
                MatchBestPlayersStatsContent(
                    scope = this,
                    onHelpersChanged = {},
                    statItem = currentStat,
                    onPlayerClick = {
                        onPlayerClick(it.toString())
                    }
                )
            }
        }
        VerticalSpace(padding)
        // Shares pagerState with the pager, so the highlighted dot follows swipes.
        DotPagerIndicator(
            pagerState = pagerState
        )
    }
}
