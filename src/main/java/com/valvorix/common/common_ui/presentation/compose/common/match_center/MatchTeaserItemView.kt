/*
 * Renders one compact match row for a match list and wraps it in a horizontal swipe that uncovers
 * a small action menu. MatchShortTeaserItemView stacks a bottom-end row of 40dp action buttons and
 * a 1dp divider under MatchShortTeaserItemData. The action buttons are favorite, subscribe and,
 * when the model allows it, save to the device calendar. MatchShortTeaserItemData draws the team
 * names, the TeamIcon logos and the central date, score and status column, and reports a tap with
 * the match id. One AnchoredDraggableState drives the data row's horizontal offset: its anchors
 * are rebuilt from the menu width whenever the container is measured, and its settled value is
 * copied into saveable menuOpened state that decides whether the action buttons take clicks. An
 * optional hint animation moves that same state open and closed once and then calls back to the
 * caller.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.clipByMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.extensions.toMainBackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.compose_model.DragAnchors
import compose.AppColors
import compose.AppTypography
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Draws the visible face of a match row: a 41dp ConstraintLayout whose 84dp center block is pinned
 * to the middle, with each team name stretching from its outer edge to its 24dp logo. The center
 * width is 8dp + 68dp + 8dp, which leaves room for both won-duel markers beside the text column;
 * when a marker is hidden, the Row's Center arrangement keeps the remaining content centered. The
 * 1dp top padding comes before the background, so the caller's divider stays visible above the
 * row.
 */
@Composable
private fun MatchShortTeaserItemData(
    modifier: Modifier = Modifier,
    model: MatchShortTeaserUIModel,
    onMatchClick: (String) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .height(41.dp)
            .padding(top = 1.dp)
            .clipByMainBackground(model.backgroundType.toMainBackgroundType())
            .applyMainBackground(model.backgroundType.toMainBackgroundType())
            .clickableWithLightRipple { onMatchClick(model.matchId) }
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
    ) {
        // The name references link to the logo references, which link to centralContainer, so the
        // center block is placed first and the names get whatever width is left on each side.
        val (
            centralContainer,
            homeName,
            awayName,
            homeIcon,
            awayIcon,
        ) = createRefs()
        Row(
            modifier = Modifier
                .constrainAs(centralContainer) {
                    centerVerticallyTo(parent)
                    centerHorizontallyTo(parent)
                    width = Dimension.value(84.dp)
                    // Height follows the parent, which is 40dp after the 1dp top padding, so the
                    // inner column can center its labels across the full row height.
                    height = Dimension.fillToConstraints
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (model.showHomeWonDuel) {
                Image(
                    painter = painterResource(id = R.drawable.ic_home_won_duel),
                    contentDescription = null,
                    modifier = Modifier.size(8.dp),
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(68.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each label below is shown by its own flag, so several can stack at once; the
                // column's Center arrangement keeps the stack centered, and ellipsis trims text
                // that overflows the 68dp width.
                if (model.showDate) {
                    Text(
                        text = model.date,
                        color = AppColors.textSecondary.toColor(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTypography.caption,
                    )
                }
                if (model.showScore) {
                    Text(
                        text = model.score,
                        color = AppColors.textPrimary.toColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.scoreText,
                    )
                }
                if (model.showLiveMinute) {
                    Text(
                        text = model.liveMinute,
                        color = AppColors.textLive.toColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.scoreText,
                    )
                }
                if (model.showStatus) {
                    Text(
                        text = model.statusText,
                        color = AppColors.textSecondary.toColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AppTypography.caption,
                    )
                }
                if (model.showPenaltyScore) {
                    Text(
                        text = stringResource(StringsR.string.penalties),
                        color = AppColors.textSecondary.toColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.labelText,
                    )
                }
            }
            if (model.showAwayWonDuel) {
                Image(
                    painter = painterResource(id = R.drawable.ic_away_won_duel),
                    contentDescription = null,
                    modifier = Modifier.size(8.dp),
                )
            }
        }
        // The home name is end-aligned so that it finishes next to the home logo;
        // fillToConstraints gives it exactly the space from the parent start to 8dp before the
        // logo, and longer names are ellipsized.
        Text(
            text = model.fullHomeTeamName,
            color = AppColors.textPrimary.toColor(),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.teamNameText,
            modifier = Modifier
                .constrainAs(homeName) {
                    start.linkTo(parent.start)
                    end.linkTo(homeIcon.start, margin = 8.dp)
                    width = Dimension.fillToConstraints
                    centerVerticallyTo(parent)
                },
        )
        TeamIcon(
            modifier = Modifier
                .constrainAs(homeIcon) {
                    // The logo hangs 2dp outside the fixed-width center block, so its position
                    // does not move when the score or status text changes.
                    end.linkTo(centralContainer.start, margin = 2.dp)
                    centerVerticallyTo(parent)
                    width = Dimension.value(24.dp)
                    height = Dimension.value(24.dp)
                },
            url = model.homeTeamIcon
        )
        // The away name mirrors the home side but keeps the default start alignment, so it begins
        // right after the away logo.
        Text(
            text = model.fullAwayTeamName,
            color = AppColors.textPrimary.toColor(),
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.teamNameText,
            modifier = Modifier
                .constrainAs(awayName) {
                    start.linkTo(awayIcon.end, margin = 8.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    centerVerticallyTo(parent)
                },
        )
        TeamIcon(
            modifier = Modifier
                .constrainAs(awayIcon) {
                    start.linkTo(centralContainer.end, margin = 2.dp)
                    centerVerticallyTo(parent)
                    width = Dimension.value(24.dp)
                    height = Dimension.value(24.dp)
                },
            url = model.awayTeamIcon,
        )
    }
}

/**
 * Wraps the match row in a swipe-to-reveal menu: dragging the row sideways slides it off the
 * action buttons that sit behind it. Setting enableDraggable to false leaves the row fixed and the
 * actions covered. The favorite callback receives the whole model, the subscribe callback the
 * match id, and the calendar callback the model's deviceCalendarInfo.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun MatchShortTeaserItemView(
    modifier: Modifier = Modifier,
    model: MatchShortTeaserUIModel,
    onMatchClick: (String) -> Unit,
    enableDraggable: Boolean = true,
    showSwipeItemAnimation: Boolean = false,
    onSwipeItemAnimationEnd: () -> Unit = {},
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit = {},
    onSubscribeClick: (String) -> Unit = {},
    onAddToCalendarClick: (DeviceCalendarMatchInfoUIModel) -> Unit = {}
) {
    val density = LocalDensity.current
    // Saved across recreation so the drag state below can start at MENU_OPENED again; it is
    // rewritten from dragState.currentValue on every composition.
    var menuOpened by rememberSaveable { mutableStateOf(false) }
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()

    // Built once, so initialValue reads menuOpened only at creation time. A released drag must
    // pass half the distance between anchors, or move faster than 100dp per second converted to
    // pixels, to settle on the next anchor. The spring's damping ratio of 0.5 lets the row
    // overshoot slightly when it snaps.
    val dragState = remember {
        AnchoredDraggableState(
            initialValue = if (menuOpened) {
                DragAnchors.MENU_OPENED
            } else {
                DragAnchors.DEFAULT
            },
            positionalThreshold = { distance: Float -> distance * 0.5f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
            decayAnimationSpec = decayAnimationSpec,
        )
    }

    // Hint animation: briefly reveals the action menu and hides it again
    if (showSwipeItemAnimation) {
        // The constant key means the sequence runs once while showSwipeItemAnimation stays true.
        // If the flag turns false, the effect leaves composition and is cancelled, and
        // onSwipeItemAnimationEnd is not called. Timeline: wait 500ms, slide open, hold for
        // 1000ms, slide closed, then notify the caller.
        LaunchedEffect("SwipeItemAnimation") {
            delay(500)
            dragState.animateTo(DragAnchors.MENU_OPENED)
            delay(1000)
            dragState.animateTo(DragAnchors.DEFAULT)
            onSwipeItemAnimationEnd()
        }
    }

    // Total width of the 40dp action buttons converted to pixels: two buttons give 80dp, and
    // three, with the calendar button, give 120dp.
    val menuWidth = if (model.showSaveToDeviceCalendar) 120.dp.dpToPx() else 80.dp.dpToPx()

    Box(
        modifier = modifier
            .height(41.dp)
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .applyMainBackground(model.backgroundType.toMainBackgroundType())
            .onSizeChanged { size ->
                val dragEndPoint = size.width - (size.width - menuWidth * 2)
                dragState.updateAnchors(
                    DraggableAnchors {
                        for (anchor in DragAnchors.entries) {
                            anchor at dragEndPoint * anchor.fraction
                        }
                    }
                )
            },
    ) {
        // The actions sit at the bottom end behind the data row, which is composed later and so
        // drawn on top of them; they show only where the row has been offset away. Bottom
        // alignment leaves the top 1dp free for the divider.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .wrapContentSize(),
        ) {
            //Background with Favorite Icon
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(AppColors.favoriteActionBackground.toColor())
                    .optional(menuOpened) {
                        // The click is attached through optional with menuOpened, which ties the
                        // buttons to the settled open state rather than to a partial drag;
                        // subscribe and calendar follow the same pattern.
                        clickableWithLightRipple { onFavoriteClick(model) }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_favorite),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(AppColors.actionIconTint.toColor()),
                )
                // An 11dp dot, nudged 4dp right and 3dp up, marks the favorite as active;
                // subscribe and calendar use the same badge for their own flags.
                if (model.isFavorite) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_active_dot),
                        contentDescription = null,
                        modifier = Modifier
                            .offset(4.dp, (-3).dp)
                            .size(11.dp),
                    )
                }
            }
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(AppColors.subscribeActionBackground.toColor())
                    .optional(menuOpened) {
                        clickableWithLightRipple { onSubscribeClick(model.matchId) }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_subscribe),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(AppColors.actionIconTint.toColor()),
                )
                if (model.isSubscribed) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_active_dot),
                        contentDescription = null,
                        modifier = Modifier
                            .offset(4.dp, (-3).dp)
                            .size(11.dp),
                    )
                }
            }
            if (model.showSaveToDeviceCalendar) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(AppColors.calendarActionBackground.toColor())
                        .optional(menuOpened) {
                            clickableWithLightRipple(!model.isAddedToCalendar) {
                                onAddToCalendarClick(model.deviceCalendarInfo)
                            }
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(AppColors.actionIconTint.toColor()),
                    )
                    if (model.isAddedToCalendar) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_active_dot),
                            contentDescription = null,
                            modifier = Modifier
                                .offset(4.dp, (-3).dp)
                                .size(11.dp),
                        )
                    }
                }
            }
        }
        // Divider along the top edge: the Box's default top-start alignment puts it in the 1dp
        // strip that both the action row and the data row leave free.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(AppColors.divider.toColor()),
        )

        // The same state object goes to interceptParentHorizontalScroll and serves as the
        // anchoredDraggable enabled flag, so any value that extension stores decides whether the
        // row accepts drags.
        val enabledDragState = remember { mutableStateOf(true) }
        // Copies the settled anchor into saveable state during composition. The action buttons
        // above have already read menuOpened in this pass, so they pick up a change on the
        // following recomposition.
        menuOpened = dragState.currentValue == DragAnchors.MENU_OPENED

        MatchShortTeaserItemData(
            modifier = Modifier
                .interceptParentHorizontalScroll(dragState, enabledDragState)
                .pointerInteropFilter { false }
                .optional(enableDraggable) {
                    // The offset is read in the placement lambda, so each drag frame moves the row
                    // without recomposing. requireOffset throws until anchors exist, and
                    // onSizeChanged provides them. Rounding turns the float offset into whole
                    // pixels, for example -79.6 into -80.
                    offset { IntOffset(dragState.requireOffset().roundToInt(), 0) }
                        .anchoredDraggable(
                            state = dragState,
                            orientation = Orientation.Horizontal,
                            enabled = enabledDragState.value,
                        )
                },
            model = model,
            onMatchClick = onMatchClick
        )
    }
}

//Team icon
@Composable
private fun TeamIcon(
    modifier: Modifier,
    url: String,
) {
    // Loads the logo with Coil and asks for a decode 24dp square in pixels to match the layout
    // slot. It shows the placeholder drawable while the image loads and crops the result to fill
    // the slot.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .size(Size(24.dp.dpToPx(), 24.dp.dpToPx()))
            .placeholder(R.drawable.ic_team_placeholder)
            .build(),
        contentDescription = "",
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
