/*
 * Draws the rows of a player's stat group in a match. These are a header row with a logo, one row
 * per stat with its name and value, and a centred row for when there are no stats. The header and
 * stat rows take a border kind from their models and draw it in the divider colour, so the
 * caller's model decides which edges each row outlines. The empty row draws no border and uses the
 * secondary text colour.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatGroupItemUIModel
import compose.AppColors
import compose.AppTypography

/** The first row of a player's stat group: the logo the stats belong to. */
@Composable
fun MatchPlayerStatGroupHeaderView(
    modifier: Modifier = Modifier,
    model: MatchPlayerStatGroupHeaderUIModel,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .drawBorder(model.borderDrawItemType, AppColors.divider.getColor())
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The placeholder shows while the logo loads. Crop fills the 24dp square without
        // distortion, cutting off what overflows. A null contentDescription leaves the image out
        // of accessibility announcements.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model.logo)
                .placeholder(R.drawable.ic_team_placeholder)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Crop,
        )
    }
}

/** One stat of a player's stat group: its name on the left, the value on the right. */
@Composable
fun MatchPlayerStatGroupItemView(
    modifier: Modifier = Modifier,
    model: MatchPlayerStatGroupItemUIModel,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .drawBorder(model.borderDrawItemType, AppColors.divider.getColor())
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name all the width left after the value. A long name is therefore
        // cut with an ellipsis on one line, while the value keeps its full width.
        Text(
            text = model.name,
            modifier = Modifier.weight(1f),
            color = AppColors.textPrimary.getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.bodyStyle,
        )
        // The value has no line limit or overflow set, so it is never shortened. The 8dp start
        // padding keeps it apart from the name.
        Text(
            text = model.value,
            modifier = Modifier.padding(start = 8.dp),
            color = AppColors.textPrimary.getColor(),
            style = AppTypography.valueStyle,
        )
    }
}

/** Shown in place of the stat group when the player has no stats for the match. */
@Composable
fun MatchPlayerStatsEmptyItemView() {
    // Padded 16dp on all sides and centred, filling the row's width so it takes the place of the
    // whole group.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(StringsR.string.data_empty),
            color = AppColors.textSecondary.getColor(),
            style = AppTypography.bodyStyle,
        )
    }
}
