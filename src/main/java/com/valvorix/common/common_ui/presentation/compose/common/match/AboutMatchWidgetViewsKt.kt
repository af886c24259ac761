/*
 * Renders a horizontally scrolling match summary strip: a status card and, when referee data
 * exists, a referees card beside it. AboutMatchWidget holds the scroll state, the row's measured
 * size and one shared height value. Each card reports its laid-out height into that value, and
 * both cards are then redrawn at the tallest height seen. The status card can add a live countdown
 * and a next-match block, and the referees card uses RoundIcon for photos. Clicks pass tag ids or
 * match ids up through the two callbacks without change.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size

import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.applyBackgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithStateToLink
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.nestedHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.pxToDp
import com.valvorix.common.common_ui.presentation.compose.extensions.rememberSizeState
import com.valvorix.common.common_ui.presentation.compose.extensions.saveSizeTo
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchRefereesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchStatusUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchTeamsNextMatchUIModel

import com.valvorix.common.common_models.domain.extensions.parseDate

import compose.AppColors
import compose.AppTypography

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * onTagClick receives the stadium or referee tag id that was tapped, and onTeamNextMatchLick
 * receives the matchId of a tapped next-match row.
 */
@Composable
fun AboutMatchWidget(
    modifier: Modifier = Modifier,
    model: AboutMatchWidgetUIModel,
    onTagClick: (String) -> Unit,
    onTeamNextMatchLick: (String) -> Unit,
) {
    val scrollState = rememberScrollState()
    // The MutableState object itself, not its value, is handed to nestedHorizontalScroll, so
    // anything that modifier writes into it is what horizontalScroll reads on the next
    // recomposition.
    val isScrollEnabled = remember { mutableStateOf(true) }
    val widgetSize = rememberSizeState()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState, isScrollEnabled.value)
            .nestedHorizontalScroll(scrollState, isScrollEnabled)
            .saveSizeTo(widgetSize)
    ) {
        // Both cards take the height of the tallest one
        var itemsHeight by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        // With referees, both cards are 240 dp plus a 10 dp gap, so 490 dp of content scrolls in
        // any narrower row. Without referees, the status card takes the row's saved pixel width
        // converted to dp, so it spans the row.
        val mainModifier = if (model.referees != null) Modifier
            .width(240.dp)
        else Modifier
            .width(widgetSize.value.width.pxToDp())
        MainItem(
            modifier = (
                when {
                    // On the first pass itemsHeight is 0 dp, so each card wraps its content. If
                    // the status card measures 180 dp and the referees card 220 dp, itemsHeight
                    // becomes 220 dp and the next recomposition fixes both cards at 220 dp.
                    itemsHeight == 0.dp -> mainModifier.wrapContentHeight()
                    else -> mainModifier.height(itemsHeight)
                }
                )
                .onGloballyPositioned { coordinates ->
                    with(density) {
                        // maxOf only lets the value grow, so whichever callback runs second cannot
                        // lower the height set by the taller card. Once a card is fixed at
                        // itemsHeight, it reports that same height, so the updates stop. The
                        // height also never shrinks while this composition lives.
                        itemsHeight = maxOf(itemsHeight, coordinates.size.height.toDp())
                    }
                },
            model = model.statusUIModel,
            onTagClick = onTagClick,
            onTeamNextMatchLick = onTeamNextMatchLick,
        )
        // Without referees, only the status card feeds itemsHeight, so its fixed height is simply
        // its own first measured height.
        if (model.referees != null) {
            Spacer(modifier = Modifier.width(10.dp))
            val refereesModifier = Modifier.width(240.dp)
            RefereesItem(
                modifier = (
                    when {
                        itemsHeight == 0.dp -> refereesModifier.wrapContentHeight()
                        else -> refereesModifier.height(itemsHeight)
                    }
                    )
                    .onGloballyPositioned { coordinates ->
                        with(density) {
                            itemsHeight = maxOf(itemsHeight, coordinates.size.height.toDp())
                        }
                    },
                model = model.referees,
                onTagClick = onTagClick,
            )
        }
    }
}

@Composable
private fun MainItem(
    modifier: Modifier = Modifier,
    model: AboutMatchStatusUIModel,
    onTagClick: (String) -> Unit,
    onTeamNextMatchLick: (String) -> Unit,
) {
    // The Column gets a fixed height from AboutMatchWidget after the first pass, which gives the
    // weight(1f) spacers below leftover space to fill.
    Column(
        modifier = modifier
            .applyBackgroundMain(BackgroundMainType.ROUNDED)
            .padding(16.dp),
    ) {
        Text(
            text = model.title,
            style = AppTypography.body2SemiBold,
            color = AppColors.textPrimary.toColor(),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // parseDate's result must be a Long here, because the as cast throws for any other type.
        if (model.isShowTimer) {
            Spacer(modifier = Modifier.height(5.dp))
            CountDown(
                modifier = Modifier.wrapContentSize(),
                startTime = model.startTime.parseDate() as Long,
                startCountDown = model.isStartCountDown,
            )
        }
        // Without a next-match block the gap is 16 dp. With one it is 4 dp, because that block is
        // later pushed down by its own weighted spacer.
        if (model.teamsNextMatchUIModel == null) {
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            Spacer(modifier = Modifier.height(4.dp))
        }
        if (model.stadiumItem.isNotEmpty()) {
            // The clip comes before the click modifier, so the ripple stays inside the 8 dp
            // rounded corners. A tap sends stadiumTagId, not the displayed text.
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickableWithRipple {
                        onTagClick(model.stadiumTagId)
                    },
                text = model.stadiumItem,
                style = AppTypography.body2,
                color = AppColors.textPrimary.toColor(),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.height(5.dp))
        }
        if (model.teamsNextMatchUIModel == null) {
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
        }
        // Empty capacity or visitors strings produce no Text, so nothing takes space for them.
        if (model.stadiumCapacityItem.isNotEmpty()) {
            Text(
                text = model.stadiumCapacityItem,
                style = AppTypography.body2,
                color = AppColors.textPrimarySecond.toColor(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (model.stadiumVisitorsItem.isNotEmpty()) {
            Text(
                text = model.stadiumVisitorsItem,
                style = AppTypography.body2,
                color = AppColors.textPrimarySecond.toColor(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (model.teamsNextMatchUIModel != null) {
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            TeamsNextMatchItem(
                model = model.teamsNextMatchUIModel,
                onTeamNextMatchLick = onTeamNextMatchLick
            )
        }
    }
}

@Composable
private fun TeamsNextMatchItem(
    model: AboutMatchTeamsNextMatchUIModel,
    onTeamNextMatchLick: (String) -> Unit
) {
    // The 100 dp cap bounds the whole block, and each TeamNextMatch row is capped separately at 40
    // dp.
    Column(
        modifier = Modifier.heightIn(max = 100.dp),
    ) {
        Text(
            text = stringResource(string.about_match_next_matches),
            style = AppTypography.caption2Bold,
            color = AppColors.textPrimary.toColor(),
        )
        VerticalSpace(4.dp)
        TeamNextMatch(
            model = model.homeTeamNextMatch,
            onTeamNextMatchLick = onTeamNextMatchLick
        )
        VerticalSpace(4.dp)
        TeamNextMatch(
            model = model.awayTeamNextMatch,
            onTeamNextMatchLick = onTeamNextMatchLick
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TeamNextMatch(
    model: AboutMatchTeamsNextMatchUIModel.AboutMatchTeamNextMatchUIModel,
    onTeamNextMatchLick: (String) -> Unit
) {
    // FlowRow lets the home group, the versus text and the away group wrap onto a new line in a
    // narrow card. Each logo and name share an inner Row, so a logo is never separated from its
    // name. The whole flow is one click target that sends model.matchId.
    FlowRow(
        modifier = Modifier
            .clickableWithRipple(shape = RoundedCornerShape(4.dp)) { onTeamNextMatchLick(model.matchId) }
            .heightIn(max = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The request asks Coil for a 14 dp image converted to pixels, matching the displayed
            // size. If loading fails, the team placeholder drawable is shown.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.homeTeamLogo)
                    .error(drawable.team_logo_placeholder)
                    .size(Size(14.dp.dpToPx(), 14.dp.dpToPx()))
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = model.homeTeamName,
                style = AppTypography.body2,
                color = AppColors.textPrimary.toColor(),
            )
        }
        // No style is given, so this Text uses the default text style rather than AppTypography.
        Text(
            text = stringResource(string.next_match_versus),
            color = AppColors.textPrimary.toColor(),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.awayTeamLogo)
                    .error(drawable.team_logo_placeholder)
                    .size(Size(14.dp.dpToPx(), 14.dp.dpToPx()))
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = model.awayTeamName,
                style = AppTypography.body2,
                color = AppColors.textPrimary.toColor(),
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RefereesItem(
    modifier: Modifier = Modifier,
    model: AboutMatchRefereesUIModel,
    onTagClick: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .applyBackgroundMain(BackgroundMainType.ROUNDED)
            .padding(16.dp)
    ) {
        // Unlike the status card title, this header has no overflow setting, so a third line is
        // cut without an ellipsis.
        Text(
            text = stringResource(string.about_match_referees),
            style = AppTypography.body2SemiBold,
            color = AppColors.textPrimary.toColor(),
            maxLines = 2,
        )
        Spacer(modifier = Modifier.height(16.dp))
        if (model.main != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon gets its click handler without any check on tagId. The title's handler
                // is wrapped in optional with tagId.isNotEmpty() as its condition.
                RoundIcon(
                    modifier = Modifier.clickableWithStateToLink { onTagClick(model.main.tagId) },
                    url = model.main.icon,
                    placeholderId = drawable.referee_placeholder,
                )
                // The second icon is drawn only for a non-empty URL and gets no placeholder,
                // because placeholderId is left null.
                if (model.main.secondIcon.isNotEmpty()) {
                    HorizontalSpace(4.dp)
                    RoundIcon(url = model.main.secondIcon)
                }
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .optional(model.main.tagId.isNotEmpty()) {
                            clickableWithRipple { onTagClick(model.main.tagId) }
                        },
                    text = model.main.title,
                    style = AppTypography.body2,
                    color = AppColors.textPrimary.toColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        if (model.assistants.isNotEmpty()) {
            FlowRow {
                // Names and separators are separate Text items in the FlowRow, so a line can wrap
                // between a name and its comma. For assistants A, B and C, this emits A, ", ", B,
                // ", ", C, because no separator follows the last index.
                model.assistants.forEachIndexed { index, referee ->
                    Text(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .optional(referee.tagId.isNotEmpty()) {
                                clickableWithRipple { onTagClick(referee.tagId) }
                            },
                        text = referee.title,
                        style = AppTypography.body2,
                        color = AppColors.textPrimary.toColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    if (index != model.assistants.lastIndex) {
                        Text(
                            modifier = Modifier.wrapContentSize(),
                            text = ", ",
                            style = AppTypography.body2,
                            color = AppColors.textPrimary.toColor(),
                            maxLines = 1,
                        )
                    }
                }
            }
            // The label sits under the assistant names and appears only when at least one
            // assistant exists.
            Text(
                text = stringResource(string.about_match_assistant_referees),
                style = AppTypography.body2,
                color = AppColors.textPrimarySecond.toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The reserve referee adds a 10 dp gap, a name that is clickable only with a non-empty
        // tagId, and a fixed label.
        if (model.reserve != null) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                modifier = Modifier.optional(model.reserve.tagId.isNotEmpty()) {
                    clickableWithRipple { onTagClick(model.reserve.tagId) }
                },
                text = model.reserve.title,
                style = AppTypography.body2,
                color = AppColors.textPrimary.toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                text = stringResource(string.about_match_reserve_referee),
                style = AppTypography.body2,
                color = AppColors.textPrimarySecond.toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun RoundIcon(
    modifier: Modifier = Modifier,
    url: String,
    placeholderId: Int? = null,
) {
    // The decode size is 40 dp in pixels, matching the clipped circle drawn below.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .size(Size(40.dp.dpToPx(), 40.dp.dpToPx()))
    // Builder calls change the builder in place, so the returned value can be ignored. Without
    // placeholderId, no loading or error drawable is set.
    if (placeholderId != null) {
        request.placeholder(placeholderId).error(placeholderId)
    }
    AsyncImage(
        model = request.build(),
        contentDescription = "",
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun CountDown(
    modifier: Modifier = Modifier,
    startTime: Long,
    startCountDown: Boolean,
) {
    val context = LocalContext.current
    val resources = context.resources
    // The second argument serves as both the plural quantity and the format argument. A call with
    // 5 selects the plural form for 5 and inserts 5 into it.
    val getStringRes: (Int, Int) -> String = { stringRes, pluralId ->
        resources.getQuantityString(
            stringRes,
            pluralId,
            pluralId
        )
    }
    // The initial text is computed once per composition. If startCountDown is false, it is never
    // refreshed.
    var textState by remember { mutableStateOf(DateTimeUIUtils.formatCountDown(startTime, getStringRes)) }
    Text(
        text = textState,
        modifier = modifier,
        style = AppTypography.caption1Bold.copy(
            brush = Brush.linearGradient(
                colors = listOf(AppColors.gradientViolet.toColor(), AppColors.gradientPink.toColor())
            )
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    if (startCountDown) {
        // The key is a constant string, so the effect is not restarted when startTime changes, and
        // the loop keeps the values captured at its first launch. It is cancelled once
        // startCountDown becomes false, because the LaunchedEffect then leaves the composition.
        LaunchedEffect(
            key1 = "about_match_widget_count_down",
            block = {
                // Refreshes the remaining time once per second
                while (currentCoroutineContext().isActive) {
                    textState = DateTimeUIUtils.formatCountDown(startTime, getStringRes)
                    // The one-second delay sets the refresh rate. It is also the suspension point
                    // where cancellation ends the loop.
                    delay(1000)
                }
            }
        )
    }
}
