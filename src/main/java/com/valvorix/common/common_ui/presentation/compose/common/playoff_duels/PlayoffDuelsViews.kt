/*
 * Jetpack Compose views for a playoff bracket: a header row that steps between rounds, and pair
 * views that stack one or two duels joined by connector lines. PlayoffDuelPairView places duels
 * with ConstraintLayout, and each PlayoffDuelView holds its own expanded flag, seeded from the
 * model. Tapping a duel that has sub items flips that flag and reports the new value through
 * onDuelExpandToggle(id, expanded). An expanded duel lists its sub items, and tapping one calls
 * onMatchClick with its matchId. Team logos are loaded by Coil through TeamIcon, with a
 * placeholder drawable on error.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableItem
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.toPxInt
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelItem
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelPairUIModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelsHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import compose.AppColors
import compose.AppTypography

/**
 * Round navigation bar with a 32dp bordered button on each side and the round name between them.
 * When showPrevious or showNext is false, that button is drawn at half alpha and gets no click
 * handler, because the dimming and the click are guarded by opposite conditions.
 */
@Composable
fun PlayoffDuelsHeaderView(
    modifier: Modifier = Modifier,
    model: PlayoffDuelsHeaderUIModel,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(model.backgroundMainType)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .size(32.dp)
                .border(1.dp, AppColors.divider().getColor(), RoundedCornerShape(8.dp))
                .optional(!model.showPrevious) { alpha(0.5f) }
                .optional(model.showPrevious) {
                    clickableWithNoEffect(shape = RoundedCornerShape(8.dp)) {
                        onPreviousRoundClick()
                    }
                },
            painter = painterResource(R.drawable.ic_previous),
            contentDescription = null,
        )

        // weight(1f) gives the title only the width left between the two fixed buttons, so a long
        // round name is cut to one ellipsized line instead of pushing the next button out of the
        // row.
        Text(
            modifier = Modifier.weight(1f),
            text = model.roundName,
            color = AppColors.textPrimary().getColor(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.title(),
        )

        Image(
            modifier = Modifier
                .size(32.dp)
                .border(1.dp, AppColors.divider().getColor(), RoundedCornerShape(8.dp))
                .optional(!model.showNext) { alpha(0.5f) }
                .optional(model.showNext) {
                    clickableWithNoEffect(shape = RoundedCornerShape(8.dp)) {
                        onNextRoundClick()
                    }
                },
            painter = painterResource(R.drawable.ic_next),
            contentDescription = null,
        )
    }
}

/**
 * Draws one bracket slot. The first duel is always drawn; when model.second is null, only that
 * duel appears, with no connector lines.
 */
@Composable
fun PlayoffDuelPairView(
    modifier: Modifier = Modifier,
    model: PlayoffDuelPairUIModel,
    onMatchClick: (String) -> Unit,
    onDuelExpandToggle: (String, Boolean) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(model.backgroundMainType)
            .padding(start = 8.dp)
            .padding(top = 8.dp),
    ) {
        // The second duel and the four connector refs are created every time but only constrained
        // and used when a second duel exists.
        val (firstDuelRef, secondDuelRef, firstLineRef, secondLineRef, verticalLineRef, outLineRef) = createRefs()

        PlayoffDuelView(
            modifier = Modifier.constrainAs(firstDuelRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            model = model.first,
            onMatchClick = onMatchClick,
            onDuelExpandToggle = onDuelExpandToggle,
        )

        val second = model.second
        // The connectors form a bracket: a horizontal stub from each duel, a vertical bar joining
        // the stubs, and an out line to the parent's end. With both duels collapsed, each is 88dp
        // tall (72dp card plus 16dp spacer), so the stubs sit at 44dp and 132dp and the out line
        // sits at 88dp.
        if (second != null) {
            PlayoffDuelView(
                modifier = Modifier.constrainAs(secondDuelRef) {
                    top.linkTo(firstDuelRef.bottom)
                    start.linkTo(parent.start)
                },
                model = second,
                onMatchClick = onMatchClick,
                onDuelExpandToggle = onDuelExpandToggle,
            )

            // Bracket lines joining both duels into the next round
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .width(8.dp)
                    .background(AppColors.divider().getColor())
                    .constrainAs(firstLineRef) {
                        start.linkTo(firstDuelRef.end)
                        // Centering on the whole duel layout rather than the card means the stub
                        // moves down as the duel grows when expanded.
                        centerVerticallyTo(firstDuelRef)
                    },
            )
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .width(8.dp)
                    .background(AppColors.divider().getColor())
                    .constrainAs(secondLineRef) {
                        start.linkTo(secondDuelRef.end)
                        centerVerticallyTo(secondDuelRef)
                    },
            )
            // fillToConstraints lets the bar's height follow the distance between the two stubs,
            // so it stretches while either duel animates open or closed.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .background(AppColors.divider().getColor())
                    .constrainAs(verticalLineRef) {
                        start.linkTo(firstLineRef.end)
                        top.linkTo(firstLineRef.top)
                        bottom.linkTo(secondLineRef.bottom)
                        height = Dimension.fillToConstraints
                    },
            )
            // Centered on the vertical bar, the out line always leaves at the midpoint between the
            // two stubs, and fillToConstraints stretches it to the parent's end.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .background(AppColors.divider().getColor())
                    .constrainAs(outLineRef) {
                        start.linkTo(verticalLineRef.end)
                        end.linkTo(parent.end)
                        centerVerticallyTo(verticalLineRef)
                        width = Dimension.fillToConstraints
                    },
            )
        }
    }
}

/**
 * One duel card: a 72dp summary of one or two team lines, an arrow at its bottom edge, and, when
 * expanded, a column of sub item rows below it.
 */
@Composable
private fun PlayoffDuelView(
    modifier: Modifier,
    model: PlayoffDuelItem,
    onMatchClick: (String) -> Unit,
    onDuelExpandToggle: (String, Boolean) -> Unit,
) {
    // rememberSaveable has no keys, so model.expanded is read only on first composition. The flag
    // then survives recreation, and later changes to model.expanded do not reset it; callers learn
    // the state through onDuelExpandToggle.
    var expanded by rememberSaveable {
        mutableStateOf(model.expanded)
    }

    // animateContentSize runs a 300ms linear animation of the layout's size as the sub item column
    // appears or disappears.
    ConstraintLayout(
        modifier = modifier.animateContentSize(animationSpec = tween(durationMillis = 300, easing = LinearEasing)),
    ) {
        val (contentRef, arrowRef, subItemsRef, bottomSpaceRef) = createRefs()

        // The card keeps a fixed 72dp height whether it shows one line or two. Its border type
        // switches from SINGLE to TOP while expanded, and the sub item rows below draw their own
        // borderDrawItemType.
        Column(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .height(72.dp)
                .drawBorder(
                    if (expanded) BorderDrawItemType.TOP else BorderDrawItemType.SINGLE,
                    AppColors.divider().getColor(),
                )
                .optional(model.subItems.isNotEmpty()) {
                    // Only clickable when there are sub items. The local flag is flipped first, so
                    // the callback receives the new state.
                    clickableItem {
                        expanded = !expanded
                        onDuelExpandToggle(model.id, expanded)
                    }
                },
            verticalArrangement = Arrangement.Center,
        ) {
            VerticalSpace(8.dp)
            PlayoffDuelLineView(model = model.firstLine)
            // A first line carrying emptyData stands for the whole duel, so the second line is
            // skipped even if it is present.
            if (model.firstLine.emptyData == null) {
                model.secondLine?.let {
                    VerticalSpace(8.dp)
                    PlayoffDuelLineView(model = it)
                }
            }
            VerticalSpace(8.dp)
        }

        // Sub items are composed only while expanded, and a 12dp gap follows the last row.
        if (expanded) {
            Column(
                modifier = Modifier.constrainAs(subItemsRef) {
                    top.linkTo(contentRef.bottom)
                    start.linkTo(contentRef.start)
                },
            ) {
                model.subItems.forEach {
                    ExpandedSubItemLine(model = it, onMatchClick = onMatchClick)
                }
                VerticalSpace(12.dp)
            }
        }

        // With no sub items, the arrow stays in the layout but is fully transparent and not
        // clickable, so cards with and without sub items measure the same. The 12dp offset moves
        // the 24dp icon down by half its size so that it straddles the card's bottom edge; offset
        // does not change layout size.
        Image(
            modifier = Modifier
                .size(24.dp)
                .optional(model.subItems.isEmpty()) { alpha(0f) }
                .constrainAs(arrowRef) {
                    start.linkTo(contentRef.start)
                    end.linkTo(contentRef.end)
                    bottom.linkTo(contentRef.bottom)
                }
                .optional(model.subItems.isNotEmpty()) {
                    clickableItem {
                        expanded = !expanded
                        onDuelExpandToggle(model.id, expanded)
                    }
                }
                .offset(y = 12.dp),
            painter = painterResource(if (expanded) R.drawable.ic_collapse else R.drawable.ic_expand),
            contentDescription = null,
        )

        // This 16dp spacer under the card extends the layout's height to cover the arrow's 12dp
        // overhang, which the offset alone would leave outside the measured bounds.
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .constrainAs(bottomSpaceRef) {
                    top.linkTo(contentRef.bottom)
                },
        )
    }
}

/**
 * Renders either the emptyData placeholder or a row with the team icon, name and one score column
 * per entry.
 */
@Composable
private fun PlayoffDuelLineView(
    modifier: Modifier = Modifier,
    model: PlayoffDuelItem.Line,
) {
    if (model.emptyData != null) {
        EmptyDuelDataView(
            text = model.emptyData.text,
            iconId = model.emptyData.iconId,
        )
    } else {
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            HorizontalSpace(8.dp)
            // An empty teamIcon URL skips the image, but both 8dp spacers stay, so the name then
            // starts 16dp from the edge.
            if (model.teamIcon.isNotEmpty()) {
                TeamIcon(url = model.teamIcon)
            }
            HorizontalSpace(8.dp)
            // isOff dims both the team name and its scores to the tertiary text color.
            val textColor = if (model.isOff) {
                AppColors.textTertiary().getColor()
            } else {
                AppColors.textPrimary().getColor()
            }
            Text(
                modifier = Modifier.weight(1f),
                text = model.teamName,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.body(),
            )

            // Each score gets a minimum width of 24dp, so short scores line up in columns between
            // the two lines of a duel.
            model.teamScores.forEach { score ->
                Text(
                    text = score,
                    modifier = Modifier.widthIn(min = 24.dp),
                    color = textColor,
                    maxLines = 1,
                    style = AppTypography.bodyBold(),
                )
            }
        }
    }
}

/**
 * Placeholder for a line with no team data. When iconId is given, a 20dp icon and an 8dp gap come
 * before the text.
 */
@Composable
private fun EmptyDuelDataView(
    modifier: Modifier = Modifier,
    text: String,
    iconId: Int? = null,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconId != null) {
            Image(painter = painterResource(id = iconId), contentDescription = null, modifier = Modifier.size(20.dp))
            HorizontalSpace(8.dp)
        }
        Text(text = text, color = AppColors.textPrimary().getColor(), style = AppTypography.body())
    }
}

/**
 * One match row under an expanded duel. A BOTTOM border type rounds the bottom corners by 8dp, and
 * the same shape is passed to the background and to the click modifier, so both follow the rounded
 * corners.
 */
@Composable
private fun ExpandedSubItemLine(
    modifier: Modifier = Modifier,
    model: PlayoffDuelItem.ExpandedSubItem,
    onMatchClick: (String) -> Unit,
) {
    val shape = if (model.borderDrawItemType == BorderDrawItemType.BOTTOM) {
        RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
    } else {
        RectangleShape
    }

    Row(
        modifier = modifier
            .background(color = AppColors.backgroundMain().getColor(), shape = shape)
            .drawBorder(model.borderDrawItemType, AppColors.divider().getColor())
            .clickableWithNoEffect(shape = shape) { onMatchClick(model.matchId) }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        HorizontalSpace(8.dp)

        Text(
            modifier = Modifier.weight(1f),
            text = model.date,
            color = AppColors.textSecondary().getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.body(),
        )

        // Fixed 120dp score block with 8dp padding: the home icon is pinned to the start, the away
        // icon to the end, and the score is centered between them.
        Box(modifier = Modifier.width(120.dp).padding(8.dp)) {
            TeamIcon(modifier = Modifier.align(Alignment.CenterStart), size = 20, url = model.homeIcon)
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = model.score,
                color = AppColors.textPrimary().getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.bodyBold(),
            )
            TeamIcon(modifier = Modifier.align(Alignment.CenterEnd), size = 20, url = model.awayIcon)
        }
    }
}

/**
 * Round team logo of size dp. The Coil request asks for an image of the size given by
 * size.dp.toPxInt() in both dimensions, and it shows the placeholder drawable if loading fails.
 * Crop plus the circle clip fill the square before it is masked.
 */
@Composable
private fun TeamIcon(
    modifier: Modifier = Modifier,
    size: Int = 24,
    url: String,
) {
    val request = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .size(Size(size.dp.toPxInt(), size.dp.toPxInt()))
        .error(R.drawable.ic_team_placeholder)
        .build()
    AsyncImage(
        model = request,
        contentDescription = "",
        modifier = modifier.size(size.dp).clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}
