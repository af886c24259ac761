/*
 * Renders a match summary stats header as three composables: a three-way switcher, a two-way
 * switcher, and a row with the home and away team logos. Each switcher button is a centred
 * one-line label whose colour depends on the `selected` flag that the switcher passes into its
 * content lambda. A tap is turned into that button's `value` and sent to the caller's callback.
 * These composables keep no selection state of their own: the highlighted button comes from the
 * model passed in. A logo tap sends that team's id, typed as `Any`.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.switcher.ThreeButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsThreeButtonsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsTwoButtonsUIModel
import compose.AppColors
import compose.AppTypography

/**
 * Turns the switcher's zero-based tap position into the matching button's `value`. For example, a
 * tap on the third segment (index 2) calls `onSummaryStatsButtonClick(model.thirdButton.value)`.
 * The highlighted segment is `model.selectedButtonIndex`, so it is an index and not a button
 * value.
 */
@Composable
fun MatchSummaryStatsThreeButtons(
    model: MatchSummaryStatsThreeButtonsUIModel,
    onSummaryStatsButtonClick: (Int) -> Unit,
) {
    // Applies the flat main background first and then 8dp of vertical padding, so the padding sits
    // inside whatever that background modifier adds.
    ThreeButtonsSwitcher(
        modifier = Modifier
            .applyMainBackground(BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        selectedIndex = model.selectedButtonIndex,
        width = 8.dp,
        firstContent = { selected ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One line with an ellipsis, so a long label is cut short instead of wrapping to a
                // second line inside its segment.
                Text(
                    text = model.firstButton.text,
                    style = AppTypography.switcherText(),
                    color = if (selected) {
                        // The selected colour is shown only while the switcher reports this
                        // segment as selected; otherwise the unselected colour is used.
                        getColor(AppColors.switcherTextSelected())
                    } else {
                        getColor(AppColors.switcherTextUnselected())
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
        secondContent = { selected ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same label layout as the first segment, reading the second button's text.
                Text(
                    text = model.secondButton.text,
                    style = AppTypography.switcherText(),
                    color = if (selected) {
                        getColor(AppColors.switcherTextSelected())
                    } else {
                        getColor(AppColors.switcherTextUnselected())
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
        thirdContent = { selected ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same label layout again, reading the third button's text.
                Text(
                    text = model.thirdButton.text,
                    style = AppTypography.switcherText(),
                    color = if (selected) {
                        getColor(AppColors.switcherTextSelected())
                    } else {
                        getColor(AppColors.switcherTextUnselected())
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
        // Any index other than 1 or 2 falls back to the first button
        onSelect = remember<(Int) -> Unit>(model, onSummaryStatsButtonClick) {
            {
                // The lambda is remembered against both the model and the callback, so it is
                // rebuilt when either changes and never sends values from an earlier model.
                when (it) {
                    // Index 1 is the middle segment, so it maps to the second button's value.
                    1 -> onSummaryStatsButtonClick(model.secondButton.value)
                    2 -> onSummaryStatsButtonClick(model.thirdButton.value)
                    else -> onSummaryStatsButtonClick(model.firstButton.value)
                }
            }
        },
    )
}

/**
 * Unlike the three-button variant, the highlight is found by value. `selectedFirst` is true only
 * when `selectedButtonType` equals the first button's value. Any other value highlights the second
 * segment, including one that matches neither button. For example, with button values 10 and 20
 * and a selected type of 30, the second segment is highlighted.
 */
@Composable
fun MatchSummaryStatsTwoButtons(
    model: MatchSummaryStatsTwoButtonsUIModel,
    onSummaryStatsButtonClick: (Int) -> Unit,
) {
    // The switcher reports the selection as a Boolean, where true means the first segment, rather
    // than as an index.
    TwoButtonsSwitcher(
        modifier = Modifier
            .applyMainBackground(BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        selectedFirst = model.selectedButtonType == model.firstButton.value,
        width = 8.dp,
        firstContent = { selected ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Label for the first segment; it uses the same single-line, centred, ellipsized
                // style as the three-button labels.
                Text(
                    text = model.firstButton.text,
                    style = AppTypography.switcherText(),
                    color = if (selected) {
                        getColor(AppColors.switcherTextSelected())
                    } else {
                        getColor(AppColors.switcherTextUnselected())
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
        secondContent = { selected ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Label for the second segment, coloured by the `selected` flag in the same way as
                // the first.
                Text(
                    text = model.secondButton.text,
                    style = AppTypography.switcherText(),
                    color = if (selected) {
                        getColor(AppColors.switcherTextSelected())
                    } else {
                        getColor(AppColors.switcherTextUnselected())
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        },
        onSelect = remember<(Boolean) -> Unit>(model, onSummaryStatsButtonClick) {
            {
                // true sends the first button's value and false sends the second's. The lambda is
                // remembered against the model and the callback, like the three-button version.
                if (it) onSummaryStatsButtonClick(model.firstButton.value) else onSummaryStatsButtonClick(
                    model.secondButton.value,
                )
            }
        },
    )
}

/**
 * Lays out two 32dp team logos at opposite ends of one row, with the background type taken from
 * the model. Tapping a logo passes that team's id to `onTeamClick` unchanged.
 */
@Composable
fun MatchSummaryStatsWidgetTeams(
    model: MatchSummaryStatsTeamsUIModel,
    onTeamClick: (Any) -> Unit,
) {
    Row(
        modifier = Modifier
            .applyMainBackground(model.backgroundMainType)
            .padding(all = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The request size is 32dp converted to pixels, so the image is loaded at the size it is
        // shown. The placeholder drawable is shown until the logo loads. `ContentScale.Crop` fills
        // the square, and the clip rounds its corners by 4dp. The null `contentDescription` gives
        // accessibility services no label for the image.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model.homeTeamLogo)
                .placeholder(R.drawable.ic_team_logo_placeholder)
                .size(Size(32.dp.dpToPx(), 32.dp.dpToPx()))
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(size = 4.dp))
                .size(size = 32.dp)
                .clickableWithNoEffect { onTeamClick(model.homeTeamId) },
            contentScale = ContentScale.Crop,
        )
        // A weight of 1f makes the spacer take all remaining width, which pushes the away logo to
        // the far end. The row's 4dp spacing still applies on each side of the spacer.
        Spacer(modifier = Modifier.weight(1f))
        // Mirrors the home logo, but with the away team's logo and id.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model.awayTeamLogo)
                .placeholder(R.drawable.ic_team_logo_placeholder)
                .size(Size(32.dp.dpToPx(), 32.dp.dpToPx()))
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(size = 4.dp))
                .size(size = 32.dp)
                .clickableWithNoEffect { onTeamClick(model.awayTeamId) },
            contentScale = ContentScale.Crop,
        )
    }
}
