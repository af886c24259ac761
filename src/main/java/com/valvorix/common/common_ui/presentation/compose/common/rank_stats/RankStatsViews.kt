/*
 * Renders ranking statistics as cards in Compose: a horizontally scrolling row of player cards,
 * plus a team card built on the same layout. Each card is a column of entry rows. An entry's
 * TableItemOrderType picks its border shape through drawTableBorder. It also decides whether the
 * row gets the highlighted look: a background image, a stat label, large overlapping avatars and
 * the larger value style. User actions leave through callbacks that take strings: the entry id for
 * a row tap, and the card's statAttribute for "show full stats". The small composables at the end
 * are shared by both card kinds.
 */
package com.valvorix.common.common_ui.presentation.compose.common.rank_stats

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.drawTableBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalLazyScroll
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopTeamsRankStatsUIModel

import compose.AppColors
import compose.AppTypography

/**
 * The title and a tappable subtitle row sit above a LazyRow with one RankStatTopPlayers card per
 * element of stats.rankingStats. Tapping the subtitle row calls onShowBestPlayersClick with no
 * argument. The OptIn covers LocalOverscrollConfiguration, which is experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RankStatsPlayersWidget(
    modifier: Modifier = Modifier,
    stats: RankStatsWidgetUIModel,
    onShowFullStatsClick: (String) -> Unit,
    onPlayerClick: (String) -> Unit,
    onShowBestPlayersClick: () -> Unit,
) {
    // Hoisted out of the LazyRow so the same state object reaches both
    // interceptParentHorizontalLazyScroll and the LazyRow's state parameter.
    val listState = rememberLazyListState()

    Column(modifier = modifier) {
        // One line at most; a long title is cut with an ellipsis instead of pushing the list down.
        Text(
            text = stats.title,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = AppColors.textPrimary().toColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.headerStyle(),
        )

        // The outer 8dp padding comes before clip, so that margin stays outside the rounded shape.
        // Only the area inside it, including the extra 2dp, is clipped. The ripple from
        // clickableWithLightRipple is drawn inside the rounded clip.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .padding(horizontal = 2.dp)
                .clickableWithLightRipple { onShowBestPlayersClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stats.subtitle,
                color = AppColors.textSecondary().toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.labelStyle(),
            )

            // The chevron sits after the subtitle text in the same clickable row, so tapping it
            // has the same effect as tapping the text.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = "",
                tint = AppColors.iconTint().toColor(),
            )
        }

        // remember keeps this flag across recompositions. The same object is passed to
        // interceptParentHorizontalLazyScroll and read for userScrollEnabled. Any value written to
        // it turns user scrolling of this row on or off at the next recomposition.
        val enabledScrollState = remember { mutableStateOf(true) }

        // Providing null for LocalOverscrollConfiguration removes the overscroll effect from the
        // LazyRow inside this block only.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyRow(
                modifier = Modifier
                    .interceptParentHorizontalLazyScroll(listState, enabledScrollState)
                    .fillMaxSize()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(
                    space = 8.dp,
                ),
                contentPadding = PaddingValues(
                    horizontal = 8.dp,
                ),
                state = listState,
                userScrollEnabled = enabledScrollState.value,
            ) {
                // Keying by id keeps each card's item state tied to its entry when the list
                // changes. LazyRow throws if two elements share the same id, so ids must be unique
                // within rankingStats.
                items(
                    items = stats.rankingStats,
                    key = {
                        it.id
                    },
                ) {
                    // Each card takes 80% of the LazyRow's maximum width. For example, a 400dp row
                    // gives 320dp cards, so the next card shows past the 8dp spacing.
                    RankStatTopPlayers(
                        modifier = Modifier.fillParentMaxWidth(0.8f),
                        item = it,
                        onPlayerClick = onPlayerClick,
                        onShowFullStatsClick = onShowFullStatsClick,
                    )
                }
            }
        }
    }
}

/**
 * Draws one bordered row per player, then an optional "show full stats" button, all in one Column.
 * Row taps send player.id to onPlayerClick. The button sends item.statAttribute, not a player id,
 * to onShowFullStatsClick.
 */
@Composable
fun RankStatTopPlayers(
    modifier: Modifier = Modifier,
    item: TopPlayersRankStatsUIModel,
    onPlayerClick: (String) -> Unit,
    onShowFullStatsClick: (String) -> Unit,
) = Column(modifier = modifier) {
    // Box stacks its children in call order, so a highlighted row draws the background first, then
    // the label, then the content row on top. The 8dp rounded clip sits before the clickable, so
    // the ripple follows the row's rounded corners.
    item.players.forEach { player ->
        Box(
            modifier = Modifier
                .drawTableBorder(
                    weight = 1.dp,
                    color = AppColors.borderColor().toColor(),
                    type = player.order,
                    cornerRadius = 8,
                )
                .clip(RoundedCornerShape(8.dp))
                .clickableWithLightRipple {
                    onPlayerClick(player.id)
                },
        ) {
            // TOP or SINGLE marks the row that gets the highlighted layout. Any other order value,
            // such as BOTTOM, gets the compact layout with a small avatar and smaller value text.
            val orderTypeTopOrSingle = player.order == TableItemOrderType.TOP ||
                    player.order == TableItemOrderType.SINGLE

            // This has to come first in the Box so it stays behind the label and content composed
            // after it.
            if (orderTypeTopOrSingle) {
                RankStatTopBackground(Modifier.fillMaxSize())
            }

            if (orderTypeTopOrSingle) {
                // Box places children at its top-start by default, so the label sits in the row's
                // top-left corner.
                RankStatAttributeLabel(statAttributeTitle = item.statAttributeTitle)
            }

            // The 36dp top padding for highlighted rows leaves room below the top-start attribute
            // label. Compact rows use an even 12dp top and bottom.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = if (orderTypeTopOrSingle) 36.dp else 12.dp,
                        start = 8.dp,
                        end = 8.dp,
                        bottom = 12.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (orderTypeTopOrSingle) {
                    // The player avatar is drawn in front. The team logo is shown behind it only
                    // when item.showTeamLogo is true, and it uses a different placeholder while
                    // loading.
                    RankStatJoinedImages(
                        firstImage = player.logo,
                        firstImagePlaceHolder = R.drawable.ic_player_placeholder,
                        secondImage = player.additionalTeamLogo,
                        secondImagePlaceHolder = R.drawable.ic_image_placeholder,
                        showSecondImage = item.showTeamLogo,
                    )
                } else {
                    // Compact rows show just a 16dp circular avatar, with no team logo.
                    RankStatImage(image = player.logo)
                }

                // weight(1f) gives the title all the width the image and value leave, so the value
                // is pushed to the row's end. A long name is ellipsized instead of wrapping.
                RankStatTitle(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    text = player.title,
                )

                RankStatValue(
                    textStyle = if (orderTypeTopOrSingle) {
                        AppTypography.valueStyle()
                    } else {
                        AppTypography.valueSmallStyle()
                    },
                    text = player.value,
                )
            }
        }
    }

    // The button is drawn with BOTTOM border type and a hairline border, so it closes the card
    // below the last player row.
    if (item.showFullStatsButton) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .drawTableBorder(
                    weight = Dp.Hairline,
                    color = AppColors.borderColor().toColor(),
                    type = TableItemOrderType.BOTTOM,
                    cornerRadius = 16,
                )
                .clickableWithLightRipple { onShowFullStatsClick(item.statAttribute) }
                .padding(vertical = 12.dp),
            text = stringResource(id = StringsR.string.show_full_stats),
            color = AppColors.textPrimary().toColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.labelStyle(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Uses the same layout as RankStatTopPlayers, but for teams. Row borders use Dp.Hairline instead
 * of 1dp, and a highlighted row shows only the team logo with the generic image placeholder. Row
 * taps send team.id to onTeamClick.
 */
@Composable
fun RankStatTopTeams(
    modifier: Modifier = Modifier,
    item: TopTeamsRankStatsUIModel,
    onTeamClick: (String) -> Unit,
    onShowFullStatsClick: (String) -> Unit,
) = Column(modifier = modifier) {
    item.teams.forEach { team ->
        Box(
            modifier = Modifier
                .drawTableBorder(
                    weight = Dp.Hairline,
                    color = AppColors.borderColor().toColor(),
                    type = team.order,
                    cornerRadius = 8,
                )
                .clip(RoundedCornerShape(8.dp))
                .clickableWithLightRipple {
                    onTeamClick(team.id)
                },
        ) {
            // The same TOP/SINGLE test as the player card picks the highlighted layout for this
            // row.
            val orderTypeTopOrSingle = team.order == TableItemOrderType.TOP ||
                    team.order == TableItemOrderType.SINGLE

            // The background is composed before the label and content so it stays underneath them
            // in the Box.
            if (orderTypeTopOrSingle) {
                RankStatTopBackground(Modifier.fillMaxSize())
            }

            if (orderTypeTopOrSingle) {
                RankStatAttributeLabel(statAttributeTitle = item.statAttributeTitle)
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = if (orderTypeTopOrSingle) 36.dp else 12.dp,
                        start = 8.dp,
                        end = 8.dp,
                        bottom = 12.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (orderTypeTopOrSingle) {
                    // The second-image arguments are left at their defaults, and showSecondImage
                    // defaults to false. So only one 40dp logo is drawn.
                    RankStatJoinedImages(
                        firstImage = team.logo,
                        firstImagePlaceHolder = R.drawable.ic_image_placeholder,
                    )
                } else {
                    RankStatImage(image = team.logo)
                }

                // The title is weighted to fill the middle of the row, which keeps the value at
                // the trailing edge.
                RankStatTitle(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    text = team.title,
                )

                // Highlighted rows use valueStyle and compact rows use valueSmallStyle, as on the
                // player card.
                RankStatValue(
                    textStyle = if (orderTypeTopOrSingle) {
                        AppTypography.valueStyle()
                    } else {
                        AppTypography.valueSmallStyle()
                    },
                    text = team.value,
                )
            }
        }
    }

    // Tapping the button sends item.statAttribute to onShowFullStatsClick, as on the player card.
    if (item.showFullStatsButton) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .drawTableBorder(
                    weight = Dp.Hairline,
                    color = AppColors.borderColor().toColor(),
                    type = TableItemOrderType.BOTTOM,
                    cornerRadius = 16,
                )
                .clickableWithLightRipple { onShowFullStatsClick(item.statAttribute) }
                .padding(vertical = 12.dp),
            text = stringResource(id = StringsR.string.show_full_stats),
            color = AppColors.textPrimary().toColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.labelStyle(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The caller passes fillMaxSize so the image covers the whole highlighted row behind its content.
 */
@Composable
fun RankStatTopBackground(modifier: Modifier) = Image(
    painter = painterResource(id = R.drawable.top_stat_background),
    contentDescription = "",
    modifier = modifier,
)

/**
 * Loads a remote image into a 16dp circle and shows the image placeholder until the load finishes.
 * The request size is the same 16dp passed through dpToPx, so the decoded bitmap is sized to the
 * on-screen circle.
 */
@Composable
fun RankStatImage(image: String) = AsyncImage(
    model = ImageRequest
        .Builder(LocalContext.current)
        .data(image)
        .size(
            size = Size(
                width = 16.dp.dpToPx(),
                height = 16.dp.dpToPx(),
            ),
        )
        .placeholder(R.drawable.ic_image_placeholder)
        .build(),
    contentDescription = "",
    modifier = Modifier
        .size(
            size = 16.dp,
        )
        .clip(
            shape = CircleShape,
        ),
    alignment = Alignment.BottomEnd,
    contentScale = ContentScale.Crop,
)

/**
 * Overlaps two 40dp circular images in a Box. The second image is composed first, so it sits
 * underneath the first. Its 32dp start padding places it at 32–72dp while the first spans 0–40dp,
 * so they overlap by 8dp.
 */
@Composable
fun RankStatJoinedImages(
    firstImage: String,
    @DrawableRes firstImagePlaceHolder: Int,
    secondImage: String = "",
    @DrawableRes secondImagePlaceHolder: Int = 0,
    showSecondImage: Boolean = false,
) = Box {
    if (showSecondImage) {
        // The chain is size 40, circle clip, secondaryBackground fill, 4dp padding, circle clip
        // again. The picture becomes a 32dp circle inside a 4dp coloured ring.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(secondImage)
                .size(
                    size = Size(
                        width = 40.dp.dpToPx(),
                        height = 40.dp.dpToPx(),
                    ),
                )
                .placeholder(secondImagePlaceHolder)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = 32.dp,
                )
                .size(
                    size = 40.dp,
                )
                .clip(
                    shape = CircleShape,
                )
                .background(
                    color = AppColors.secondaryBackground().toColor(),
                )
                .padding(
                    all = 4.dp,
                )
                .clip(
                    shape = CircleShape,
                ),
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.Crop,
        )
    }

    // This chain adds a hairline circular border before the 4dp inset. The 32dp picture therefore
    // sits inside a bordered ring on the background colour, and it draws over the second image
    // where they overlap.
    AsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(firstImage)
            .size(
                size = Size(
                    width = 40.dp.dpToPx(),
                    height = 40.dp.dpToPx(),
                ),
            )
            .placeholder(firstImagePlaceHolder)
            .build(),
        contentDescription = "",
        modifier = Modifier
            .size(
                size = 40.dp,
            )
            .clip(
                shape = CircleShape,
            )
            .background(
                color = AppColors.background().toColor(),
            )
            .border(
                width = Dp.Hairline,
                color = AppColors.borderColor().toColor(),
                shape = CircleShape,
            )
            .padding(
                all = 4.dp,
            )
            .clip(
                shape = CircleShape,
            ),
        alignment = Alignment.BottomEnd,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Single-line title that ellipsizes long text. The modifier has no default because callers supply
 * the weight and padding that size it within the row.
 */
@Composable
fun RankStatTitle(
    modifier: Modifier,
    text: String,
) = Text(
    modifier = modifier,
    text = text,
    color = AppColors.textPrimary().toColor(),
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = AppTypography.statTitleStyle(),
)

/**
 * Only the top-start corner gets the 8dp radius, matching the row's 8dp clip, and only the
 * bottom-end corner gets 4dp. The label reads as a tab tucked into the row's top-left corner.
 */
@Composable
fun RankStatAttributeLabel(statAttributeTitle: String) = Text(
    modifier = Modifier
        .background(
            color = AppColors.surface().toColor(),
            shape = RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 0.dp,
                bottomStart = 0.dp,
                bottomEnd = 4.dp,
            ),
        )
        .padding(
            horizontal = 8.dp,
            vertical = 4.dp,
        ),
    text = statAttributeTitle,
    color = AppColors.onSurface().toColor(),
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = AppTypography.labelStyle(),
)

/**
 * The text style is passed in so each row chooses between valueStyle and valueSmallStyle. With no
 * modifier, the text wraps its content width and sits after the weighted title.
 */
@Composable
fun RankStatValue(
    textStyle: TextStyle,
    text: String,
) = Text(
    text = text,
    color = AppColors.textPrimary().toColor(),
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = textStyle,
)
