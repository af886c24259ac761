/*
 * Three stateless composables draw parts of a match squad widget: a header with a title and an
 * optional two-icon view switcher, a line of words whose first word is a badge, and a bordered
 * notice card about the previous match. None of them holds state; everything shown comes from the
 * UI models passed in. The header reports a FIELD or LINEUP choice only through its callback, so
 * the caller must keep the selected type and recompose with an updated model for the highlight to
 * move.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpace
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayersStartInPrevMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadPreviousMatchNoticeUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadWidgetHeaderUIModel

import compose.AppColors
import compose.AppTypography

/**
 * Which icon looks selected depends only on model.selectedType. A tap calls
 * onMatchSquadViewTypeClick even when that icon is already selected, so the caller must handle
 * repeated choices.
 */
@Composable
fun MatchSquadWidgetHeaderView(
    model: MatchSquadWidgetHeaderUIModel,
    onMatchSquadViewTypeClick: (MatchSquadViewType) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(backgroundMainType = BackgroundMainType.TOP_ROUNDED)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The selected style fills a 32dp square with a rounded background, while the unselected
        // style draws only a 1dp rounded border. Both clip to the same 4dp shape, and the
        // clickable is chained after the clip, so the ripple stays inside the rounded corners.
        val selectedSwitcherModifier = Modifier
            .size(32.dp)
            .background(AppColors.switcherSelectedBackground().getColor(), RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
        val unselectedSwitcherModifier = Modifier
            .size(32.dp)
            .border(width = 1.dp, color = AppColors.switcherBorder().getColor(), shape = RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
        // A weight of 1 gives the title whatever width the icons and the 8dp gaps leave, so a long
        // title is cut with an ellipsis on one line and cannot push the switcher off the row.
        Text(
            modifier = Modifier.weight(
                weight = 1F
            ),
            text = model.title,
            style = AppTypography.headerTitle(),
            color = AppColors.primaryText().getColor(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // When this flag is false, the row holds only the title, which then takes the full width.
        if (model.showViewTypeSwitcher) {
            // The padding comes after the clickable, so the whole 32dp square takes taps and only
            // the glyph shrinks. With 2dp of padding here and 8dp on the lineup icon, the field
            // glyph gets 28dp and the lineup glyph gets 16dp.
            Icon(
                painter = painterResource(id = R.drawable.ic_squad_field),
                contentDescription = null,
                modifier = (if (model.selectedType == MatchSquadViewType.FIELD) selectedSwitcherModifier else unselectedSwitcherModifier)
                    .clickableWithLightRipple { onMatchSquadViewTypeClick(MatchSquadViewType.FIELD) }
                    .padding(2.dp),
                tint = if (model.selectedType == MatchSquadViewType.FIELD) AppColors.switcherSelectedIcon().getColor() else AppColors.switcherUnselectedIcon().getColor()
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_squad_lineup),
                contentDescription = null,
                modifier = (if (model.selectedType == MatchSquadViewType.LINEUP) selectedSwitcherModifier else unselectedSwitcherModifier)
                    .clickableWithLightRipple { onMatchSquadViewTypeClick(MatchSquadViewType.LINEUP) }
                    .padding(8.dp),
                tint = if (model.selectedType == MatchSquadViewType.LINEUP) AppColors.switcherSelectedIcon().getColor() else AppColors.switcherUnselectedIcon().getColor()
            )
        }
    }
}

/**
 * The text is split on single spaces so that FlowRow can wrap between words, with its 2dp spacing
 * taking the place of the spaces. For example, "7 players started" gives ["7", "players",
 * "started"], and "7" becomes the badge. An empty text gives [""], which is drawn as one empty
 * badge. Two spaces in a row produce an empty word, which still adds an item and its spacing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchPlayersStartInPrevMatchView(model: MatchPlayersStartInPrevMatchUIModel) {
    val words = model.text.split(" ")
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(backgroundMainType = model.backgroundType)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.Center
    ) {
        words.forEachIndexed { idx, word ->
            when (idx) {
                // The first word is shown as a highlighted badge
                0 -> {
                    // The badge stacks two fills with the same 5dp shape: the Box draws a solid
                    // badgeBackground, and the Text draws badgeHighlight at 30% alpha on top. The
                    // highlight therefore blends with the badge colour rather than with the widget
                    // background.
                    Box(
                        modifier = Modifier.background(
                            color = AppColors.badgeBackground().getColor(),
                            shape = RoundedCornerShape(5.dp)
                        )
                    ) {
                        Text(
                            modifier = Modifier
                                .background(
                                    color = AppColors.badgeHighlight().getColor().copy(alpha = 0.3F),
                                    shape = RoundedCornerShape(5.dp)
                                )
                                .padding(
                                    horizontal = 5.dp,
                                    vertical = 1.dp
                                ),
                            text = word,
                            style = AppTypography.badge(),
                            color = AppColors.badgeText().getColor()
                        )
                    }
                }
                else -> {
                    Text(
                        text = word,
                        style = AppTypography.body(),
                        color = AppColors.bodyText().getColor()
                    )
                }
            }
        }
    }
}

/**
 * The order of the modifiers sets the layout. The main background comes first. The 8dp padding
 * then insets the card from that background's edge. The border and a fill of the same accent at
 * 20% alpha are drawn next, and the final 16dp padding spaces the content inside the card. There
 * is no fillMaxWidth, so the card is only as wide as its content.
 */
@Composable
fun MatchSquadPreviousMatchNoticeView(model: MatchSquadPreviousMatchNoticeUIModel) {
    Row(
        modifier = Modifier
            .applyMainBackground(backgroundMainType = model.backgroundType)
            .padding(8.dp)
            .border(
                width = 1.dp,
                color = AppColors.noticeAccent().getColor(),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = AppColors.noticeAccent().getColor().copy(alpha = 0.2F),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_squad_previous_match_notice),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        HorizontalSpace(8.dp)
        // The title and the description share the notice style and differ only in text colour,
        // with 4dp of space between them.
        Column {
            Text(
                text = stringResource(id = StringsR.string.match_squad_previous_match_notice_title),
                style = AppTypography.notice(),
                color = AppColors.primaryText().getColor()
            )
            VerticalSpace(4.dp)
            Text(
                text = stringResource(id = StringsR.string.match_squad_previous_match_notice_description),
                style = AppTypography.notice(),
                color = AppColors.secondaryText().getColor()
            )
        }
    }
}
