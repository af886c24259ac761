/*
 * Renders a player's injuries as a rounded card holding a titled table made of a header row, one
 * row per injury and a footer of title/value pairs. PlayerInjuriesWidget is the only public entry
 * point, and it passes the same tableColumnItems list to both the header and the footer. Each
 * PlayerInjuryItem draws its cells from a single PlayerInjuryUIModel. The header, rows and footer
 * pass TOP, MIDDLE and BOTTOM to drawTableBorder, so together they stack as one bordered table.
 */
package com.valvorix.common.common_ui.presentation.compose.common.career

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.drawTableBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuriesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuryUIModel
import com.valvorix.common.common_ui.presentation.ui_model.career.TableColumnItemUIModel
import compose.AppColors
import compose.AppTypography

@Composable
fun PlayerInjuriesWidget(injuriesModel: PlayerInjuriesUIModel) {
    // The first padding sits before the background, so it leaves an 8dp margin outside the card.
    // The second padding insets the content 8dp inside the card's rounded background.
    Column(
        modifier = Modifier
            .padding(8.dp)
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(8.dp)
    ) {
        Text(
            text = stringResource(string.m4),
            modifier = Modifier.padding(bottom = 16.dp),
            color = AppColors.textPrimary.getColor(),
            style = AppTypography.titleStyle
        )
        // Header, rows and footer are composed in that order, which matches their TOP, MIDDLE and
        // BOTTOM border types. Every injury row is composed eagerly rather than lazily. An empty
        // injuries list leaves the header directly above the footer.
        Column {
            PlayerInjuryHeader(injuriesModel.tableColumnItems)
            injuriesModel.injuries.forEach {
                PlayerInjuryItem(it)
            }
            PlayerInjuryFooter(injuriesModel.tableColumnItems)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PlayerInjuryFooter(tableColumnItems: List<TableColumnItemUIModel>) {
    // FlowRow moves pairs onto a new line when they no longer fit the full width. Pairs on the
    // same line are 8dp apart, and the border is drawn with the same BOTTOM type and 16 argument
    // that the header uses with TOP.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .drawTableBorder(
                Dp.Hairline,
                AppColors.borderColor.getColor(),
                TableItemOrderType.BOTTOM,
                16
            )
            .clip(RoundedCornerShape(16.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each pair shows the title plus ": " in the primary colour, followed by the value in the
        // secondary colour. For example, title "A" with value "3" reads "A: 3".
        tableColumnItems.forEach { item ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = item.title + ": ",
                    color = AppColors.textPrimary.getColor(),
                    style = AppTypography.bodyStyle
                )
                Text(
                    text = item.value,
                    color = AppColors.textSecondary.getColor(),
                    style = AppTypography.bodyStyle
                )
            }
        }
    }
}

@Composable
private fun PlayerInjuryHeader(tableColumnItems: List<TableColumnItemUIModel>) {
    // The background rounds only the top two corners by 8dp. The padding that follows insets the
    // label and titles 8dp horizontally and 12dp vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawTableBorder(
                Dp.Hairline,
                AppColors.borderColor.getColor(),
                TableItemOrderType.TOP,
                16
            )
            .background(
                color = AppColors.headerBackground.getColor(),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            )
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(string.l4),
            color = AppColors.textSecondary.getColor(),
            style = AppTypography.captionStyle
        )
        // The weighted Spacer takes all the free width. This keeps the label at the start and
        // pushes the block of column titles to the end of the row.
        Spacer(Modifier.weight(1f))
        // Column titles share the fixed 40dp cell width used by each injury row
        Row {
            // One 40dp title is drawn per entry. With three entries the block is 120dp wide, which
            // matches the date, status and image cells of each injury row. With any other count,
            // the titles no longer sit over those cells.
            tableColumnItems.forEach {
                Text(
                    text = it.title,
                    modifier = Modifier.width(40.dp),
                    color = AppColors.textSecondary.getColor(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.captionStyle
                )
            }
        }
    }
}

@Composable
private fun PlayerInjuryItem(injury: PlayerInjuryUIModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawTableBorder(
                Dp.Hairline,
                AppColors.borderColor.getColor(),
                TableItemOrderType.MIDDLE
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the name and position whatever width remains after the three fixed 40dp
        // cells. Each text is cut at two lines with an ellipsis, so a long name only grows the
        // row's height.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = injury.name,
                color = AppColors.textPrimary.getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.bodyStyle
            )
            Text(
                text = injury.position,
                color = AppColors.textSecondary.getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.captionStyle
            )
        }
        // The date and status cells are fixed at 40dp and centred, so their positions do not
        // depend on text length.
        Text(
            text = injury.date,
            modifier = Modifier.width(40.dp),
            color = AppColors.textPrimary.getColor(),
            textAlign = TextAlign.Center,
            style = AppTypography.valueStyle
        )
        Text(
            text = injury.status,
            modifier = Modifier.width(40.dp),
            color = AppColors.textPrimary.getColor(),
            textAlign = TextAlign.Center,
            style = AppTypography.valueStyle
        )
        // The image is requested at 40dp converted to pixels by dpToPx, and the placeholder shows
        // until loading finishes. Because size(40dp) comes before padding(8dp) and clip, the
        // circle clip applies only to the inner area: 40 − 2 × 8 = 24dp.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(injury.imageUrl)
                .size(Size(40.dp.dpToPx(), 40.dp.dpToPx()))
                .placeholder(drawable.d1)
                .build(),
            modifier = Modifier
                .size(40.dp)
                .padding(8.dp)
                .clip(CircleShape),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}
