/*
 * Draws the parts of a transfers widget grouped by tournament: a header with a title and scrolling
 * tournament chips, one row per transfer, and a footer that opens the full list. The header and
 * item take their background shape from their models, while the footer always uses the
 * bottom-rounded one, so the caller decides how stacked parts join. Every tap goes to a callback:
 * a chip passes its tournament id, a row passes its player tag id, and the footer passes nothing.
 * All logos go through the private TransferIcon loader.
 */
package com.valvorix.common.common_ui.presentation.compose.common.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsWidgetHeaderUIModel
import compose.AppColors
import compose.AppTypography

/** The widget's title and its tournaments; a tap on a tournament hands its id to [onClick]. */
@Composable
fun TransfersByTournamentsWidgetHeader(
    item: TransfersByTournamentsWidgetHeaderUIModel,
    onClick: (String?) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(item.backgroundMainType)
            .padding(8.dp),
    ) {
        Text(
            text = item.title,
            color = AppColors.textPrimary.getColor(),
            style = AppTypography.titleStyle,
        )
        // The chips scroll sideways rather than wrap, so any number of tournaments keeps the
        // header one chip tall.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // clip comes before background and the clickable, so both the fill and the ripple get
            // the 16dp rounded corners. The fill and text colours switch on selected, and a tap
            // reports the chip's id even for the chip already selected.
            item.tournaments.forEach { tournament ->
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            if (tournament.selected) AppColors.buttonSelectedBackground.getColor()
                            else AppColors.buttonDefaultBackground.getColor()
                        )
                        .clickableWithLightRipple { onClick(tournament.id) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Chip logos are 20dp, row photos 40dp and team icons 16dp, all loaded through
                    // TransferIcon.
                    TransferIcon(tournament.logo, 20)
                    Text(
                        text = tournament.name,
                        modifier = Modifier.padding(start = 4.dp),
                        color = if (tournament.selected) AppColors.buttonSelectedText.getColor()
                        else AppColors.buttonDefaultText.getColor(),
                        maxLines = 1,
                        style = AppTypography.captionStyle,
                    )
                }
            }
        }
    }
}

/** One transfer; a tap hands the player's tag id to [onClick]. */
@Composable
fun TransfersByTournamentsWidgetItem(
    item: TransferWidgetItemUIModel,
    onClick: (String?) -> Unit,
) {
    // The clickable wraps the whole item, delimiter included, and sits outside the horizontal
    // padding, so taps near the edges count too. playerTagId may be null and is passed on as it
    // is.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(item.backgroundMainType)
            .clickableWithLightRipple { onClick(item.playerTagId) }
            .padding(horizontal = 8.dp),
    ) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TransferIcon(item.personLogo, 40)
            // weight(1f) gives the middle column the width left between the 40dp photo and the
            // right-hand column. Names and subtitles are therefore cut with an ellipsis instead of
            // pushing the price off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
            ) {
                Text(
                    text = item.playerName,
                    color = AppColors.textPrimary.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.bodyStyle,
                )
                Text(
                    text = item.subtitle,
                    color = AppColors.textSecondary.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.captionStyle,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The outgoing team's icon and name, with an arrow appended, are drawn only
                    // when teamOutName is non-empty. Otherwise the line shows just the incoming
                    // team.
                    if (item.teamOutName.isNotEmpty()) {
                        TransferIcon(item.teamOutUrlToIcon, 16)
                        Text(
                            text = item.teamOutName + " → ",
                            modifier = Modifier.padding(start = 4.dp),
                            color = AppColors.textSecondary.getColor(),
                            maxLines = 1,
                            style = AppTypography.captionStyle,
                        )
                    }
                    TransferIcon(item.teamInUrlToIcon, 16)
                    // The incoming name uses the primary text colour, setting it apart from the
                    // secondary-coloured outgoing part.
                    Text(
                        text = item.teamInName,
                        modifier = Modifier.padding(start = 4.dp),
                        color = AppColors.textPrimary.getColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.captionStyle,
                    )
                }
            }
            // Right-aligned column: the price appears only when non-empty. The transfer type and
            // date are always drawn, each taking a line even when empty.
            Column(horizontalAlignment = Alignment.End) {
                if (item.price.isNotEmpty()) {
                    Text(text = item.price, color = AppColors.textPrimary.getColor(), style = AppTypography.valueStyle)
                }
                Text(text = item.transferType, color = AppColors.textSecondary.getColor(), style = AppTypography.captionStyle)
                Text(text = item.transferDate, color = AppColors.textSecondary.getColor(), style = AppTypography.captionStyle)
            }
        }
        // The 1dp divider lies inside the item's horizontal padding, so it stops 8dp short of both
        // edges. The model's hasDelimiter decides which items get one.
        if (item.hasDelimiter) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppColors.divider.getColor()),
            ) {}
        }
    }
}

/** The last row of the widget: opens all transfers. */
@Composable
fun TransfersByTournamentsWidgetFooter(onAllTransfersClick: () -> Unit) {
    // Always bottom-rounded, so it closes off the rows above it. The background precedes the
    // clickable and the padding, so the ripple and the 12dp around the text both sit on that
    // background.
    Text(
        text = stringResource(StringsR.string.action_show_more),
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.BOTTOM_ROUNDED)
            .clickableWithLightRipple { onAllTransfersClick() }
            .padding(12.dp),
        color = AppColors.actionText.getColor(),
        textAlign = TextAlign.Center,
        style = AppTypography.buttonText,
    )
}

/**
 * Loads the image at url into a circle sizeDp dp across. The placeholder shows while loading, and
 * Crop fills the circle without distorting the picture.
 */
@Composable
private fun TransferIcon(url: String, sizeDp: Int) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .placeholder(R.drawable.ic_team_placeholder)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .size(sizeDp.dp)
            .clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}
