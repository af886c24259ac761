/*
 * Composables that draw a squad table: a title, a header row, player rows, a footer legend and a
 * heading for loaned players. The header and each player row split their width equally between a
 * fixed left cell (the position name or the player's identity) and a TableScrollableRow of stat
 * cells driven by a caller-supplied ScrollState. When callers pass the same ScrollState to every
 * row, the stat columns of all rows scroll together. Header, rows and footer each carry a
 * TableItemOrderType that picks their border and corner treatment through tableSectionBorder or
 * tableRowBorder. Remote images load through Coil with a placeholder drawable and are requested at
 * the pixel size of their slot.
 */
package com.valvorix.common.common_ui.presentation.compose.common.squad

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.tableRowBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.tableSectionBorder
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SquadTableItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import compose.AppColors
import compose.AppTypography

/**
 * Heading with a larger bottom padding (16dp against 8dp elsewhere), which leaves extra space
 * between the heading and the content placed below it.
 */
@Composable
fun LoanedPlayersTitle(modifier: Modifier, title: String) {
    Box(
        modifier = modifier
    ) {
        Text(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 16.dp),
            text = title,
            style = AppTypography.headline(),
            color = AppColors.textPrimary().getColor()
        )
    }
}

/**
 * Draws a 36dp avatar with an optional jersey-number badge; the image is inset by 4dp at start and
 * top, so the badge, placed at the Box's default top-start position, overlaps the avatar's
 * top-left corner.
 */
@Composable
fun PersonImage(image: String, jerseyNumber: String) {
    Box(
        modifier = Modifier.size(36.dp),
    ) {
        // Coil is asked for an image sized from dpToPx(36.dp); Crop fills the circle, and
        // BottomEnd alignment keeps the bottom-right part of a source image that does not match
        // the slot's shape.
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(image)
                .size(Size(dpToPx(36.dp), dpToPx(36.dp)))
                .placeholder(R.drawable.ic_image_placeholder)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 4.dp, top = 4.dp)
                .clip(CircleShape),
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.Crop
        )
        // The badge appears only for a non-empty number; because it is declared after the image,
        // it is drawn on top of it.
        if (jerseyNumber.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .border(1.dp, AppColors.border().getColor(), RoundedCornerShape(4.dp))
                    .background(AppColors.backgroundPrimary().getColor(), RoundedCornerShape(4.dp)),
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    text = jerseyNumber,
                    style = AppTypography.caption(),
                    color = AppColors.textSecondary().getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

            }
        }
    }
}

/**
 * The flag is requested at a 15x15dp pixel size but shown in a 15x10dp slot, so Crop trims the
 * image to fill the 10dp height.
 */
@Composable
fun PersonNationality(flag: String) {
    AsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(flag)
            .size(Size(dpToPx(15.dp), dpToPx(15.dp)))
            .placeholder(R.drawable.ic_image_placeholder)
            .build(),
        contentDescription = "",
        modifier = Modifier
            .size(width = 15.dp, height = 10.dp)
            .clip(RoundedCornerShape(2.dp)),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun SquadTableTitle(
    modifier: Modifier,
    title: String,
) {
    Text(
        modifier = modifier,
        text = title,
        style = AppTypography.title(),
        color = AppColors.textPrimary().getColor()
    )
}

/**
 * Lays out the legend entries in a FlowRow, so entries that do not fit on one line wrap to the
 * next instead of being cut off.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableFooter(modifier: Modifier, footer: SquadTableFooterUIModel) {
    // Padding is applied both outside and inside the border: the outer 8dp matches the 8dp side
    // inset used by the header and rows, and the inner 8dp keeps entries off the border line.
    FlowRow(
        modifier = modifier
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .tableSectionBorder(
                Dp.Hairline,
                AppColors.border().getColor(),
                footer.tableItemOrderType,
                8
            )
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        footer.items.forEach { playerFooterItemUIModel ->
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // An entry can show an abbreviation, an icon, both or neither, while the name is
                // shown in every case.
                if (playerFooterItemUIModel.abbreviation.isNotEmpty()) {
                    Text(
                        text = playerFooterItemUIModel.abbreviation,
                        style = AppTypography.footnote(),
                        color = AppColors.textPrimary().getColor()
                    )
                }
                // An icon ID of 0 is treated as no icon, since 0 is not a valid resource ID for
                // painterResource.
                if (playerFooterItemUIModel.icon != 0) {
                    Image(
                        painter = painterResource(playerFooterItemUIModel.icon),
                        contentDescription = ""
                    )
                }
                Text(
                    text = playerFooterItemUIModel.name,
                    style = AppTypography.footnote(),
                    color = AppColors.textSecondary().getColor()
                )

            }
        }
    }
}

/**
 * Renders the header row with the position name on the left and the clickable stat titles on the
 * right, sharing scrollState with the player rows beneath it.
 */
@Composable
fun TableHeader(
    modifier: Modifier = Modifier,
    header: SquadTableHeaderUIModel,
    onHeaderItemClick: (StatItemUIModel) -> Unit,
    scrollState: ScrollState,
) {
    // Only a TOP header gets an 8dp top gap and rounded 8dp top corners; any other order type gets
    // 0dp for all three, so it sits flush against the section above and its corners stay square.
    Surface(
        modifier = modifier
            .padding(
                start = 8.dp,
                top = if (header.tableItemOrderType == TableItemOrderType.TOP) {
                    8.dp
                } else {
                    0.dp
                },
                end = 8.dp
            )
            .tableSectionBorder(
                Dp.Hairline,
                AppColors.border().getColor(),
                header.tableItemOrderType,
                16
            ),
        shape = RoundedCornerShape(
            topStart = if (header.tableItemOrderType == TableItemOrderType.TOP) {
                8.dp
            } else {
                0.dp
            },
            topEnd = if (header.tableItemOrderType == TableItemOrderType.TOP) {
                8.dp
            } else {
                0.dp
            },
        ),
        color = AppColors.backgroundSecondary().getColor()
    ) {
        Row(
            modifier = Modifier
        ) {
            // The fixed 40dp height matches the 40dp stat cell height used in TableScrollableRow,
            // so the position label lines up with the stat titles.
            Surface(
                modifier = Modifier.weight(1f).height(40.dp).shadow(4.dp),
                color = AppColors.backgroundSecondary().getColor()
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 8.dp).wrapContentWidth(),
                    text = header.positionName,
                    color = AppColors.textSecondary().getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.body(),
                )
            }
            // Both halves use weight(1f), so the stat area gets exactly half of the row width and
            // scrolls inside it.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                TableScrollableRow(
                    scrollState = scrollState,
                    items = header.items,
                    onRowItemClick = onHeaderItemClick
                )
            }
        }
    }
}

/**
 * Renders one player row; tapping anywhere in the left identity cell calls onPersonClick with the
 * player's tagId, and tapping a stat cell calls onRowItemClick if one is given.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TableItem(
    player: SquadTableItemUIModel,
    onPersonClick: (String) -> Unit,
    onRowItemClick: ((StatItemUIModel) -> Unit)? = null,
    scrollState: ScrollState,
    modifier: Modifier,
) {
    // Row borders come from tableRowBorder with the player's order type, while the header and
    // footer use tableSectionBorder.
    Surface(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .tableRowBorder(
                Dp.Hairline,
                AppColors.border().getColor(),
                player.tableItemOrderType
            ),
        color = AppColors.backgroundPrimary().getColor(),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The left cell takes half the width through weight(1f), matching the header's left
            // cell so names stay aligned under the position label.
            Surface(
                modifier = Modifier.weight(1f)
                    .clickableWithLightRipple { onPersonClick(player.tagId) }
                    .shadow(8.dp),
                color = AppColors.backgroundPrimary().getColor(),
            ) {
                Row(
                    modifier = Modifier.padding(start = 4.dp, top = 10.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // PersonImage already sizes itself to 36dp, and this Box reserves the same
                    // space.
                    Box(modifier = Modifier.size(36.dp)) {
                        PersonImage(player.image, player.jerseyNumber)
                    }
                    // When shown, each nationality flag is stacked vertically in its own row of
                    // the Column, in list order.
                    if (player.showNationality) {
                        Column(modifier = Modifier.padding(start = 8.dp)) {
                            player.nationalities.forEach { nationalityUIModel ->
                                PersonNationality(nationalityUIModel.flag)
                            }
                        }
                    }
                    Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                        // FlowRow lets the name parts and status icons wrap onto a new line when
                        // the half-width cell is too narrow; each Text is still limited to one
                        // line with an ellipsis.
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalArrangement = Arrangement.Center,
                        ) {
                            Text(
                                text = player.firstName,
                                style = AppTypography.body(),
                                color = AppColors.textPrimary().getColor(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            if (player.showSecondName) {
                                Text(
                                    text = player.secondName,
                                    style = AppTypography.body(),
                                    color = AppColors.textPrimary().getColor(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                            // Status icons follow the names in a fixed order (new, left, injured,
                            // loaned), and any combination of them can appear at once.
                            if (player.showIsNewThisSeason) {
                                Image(
                                    painter = painterResource(R.drawable.ic_squad_new),
                                    contentDescription = ""
                                )
                            }
                            if (player.showHasLeftThisSeason) {
                                Image(
                                    painter = painterResource(R.drawable.ic_squad_left),
                                    contentDescription = ""
                                )
                            }
                            if (player.injured) {
                                Image(
                                    painter = painterResource(R.drawable.ic_squad_injured),
                                    contentDescription = ""
                                )
                            }
                            if (player.showIsLoaned) {
                                Image(
                                    painter = painterResource(R.drawable.ic_squad_loaned),
                                    contentDescription = ""
                                )
                            }
                        }
                        // The club name is placed under the FlowRow in the same Column, in the
                        // smaller footnote style.
                        if (player.showClubName) {
                            Text(
                                text = player.clubName,
                                style = AppTypography.footnote(),
                                color = AppColors.textSecondary().getColor(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
            // Takes the same weight as the left cell; the stat cells scroll with the shared
            // scrollState, so they stay aligned with the header columns.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                // onRowItemClick may be null here; in that case TableScrollableRow's click handler
                // invokes nothing.
                TableScrollableRow(
                    scrollState = scrollState, items = player.items, onRowItemClick = onRowItemClick
                )
            }
        }
    }
}

/**
 * Draws a horizontally scrollable strip of fixed-size stat cells; scrolling position comes
 * entirely from the passed ScrollState, so several strips given the same state move as one.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TableScrollableRow(
    scrollState: ScrollState,
    items: List<StatItemUIModel>,
    onRowItemClick: ((StatItemUIModel) -> Unit)? = null
) {
    // The remembered flag is handed as a MutableState to interceptParentHorizontalScroll, so that
    // modifier can switch it. Its current value is read for horizontalScroll's enabled parameter,
    // so a change recomposes the row and turns scrolling on or off.
    val enabledScrollState = remember { mutableStateOf(true) }
    // Disables the overscroll effect for the horizontally scrolling row.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        Row(
            modifier = Modifier
                .interceptParentHorizontalScroll(scrollState, enabledScrollState)
                .fillMaxHeight()
                .horizontalScroll(scrollState, enabledScrollState.value)
                .padding(horizontal = 8.dp)
        ) {
            // Each cell is a fixed 50x40dp, so the stat at a given index sits at the same offset
            // in every row; for example, the third cell starts at 8 + 2 × 50 = 108dp from the
            // scroll origin.
            items.forEach { statModel: StatItemUIModel ->
                Row(
                    modifier = Modifier
                        .size(width = 50.dp, height = 40.dp)
                        .clickableWithLightRipple { onRowItemClick?.invoke(statModel) },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // titleColor is a color resource ID resolved with colorResource, so each stat
                    // can be tinted on its own.
                    Text(
                        text = statModel.title,
                        style = AppTypography.body(),
                        color = colorResource(statModel.titleColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The optional icon is drawn after the title inside the same centered 50dp
                    // cell, so a long title and an icon share that width.
                    statModel.iconRes?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = ""
                        )
                    }
                }
            }
        }
    }
}
