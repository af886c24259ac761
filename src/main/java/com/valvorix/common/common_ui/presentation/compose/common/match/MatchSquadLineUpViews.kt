/*
 * Composables that draw a match squad screen: a home/away team switcher, collapsible group
 * headers, player or coach rows and a provider caption. Each one is stateless and reads everything
 * from its UI model, including which team is selected and whether a group is expanded. Clicks go
 * out through callbacks carrying a team id, a group type or a tag id, and the caller is expected
 * to pass back an updated model. Group headers and player rows both pass their borderDrawItemType
 * to drawBorder and use the same surface color, so that a header and the rows under it can look
 * like one bordered card.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpace
import com.valvorix.common.common_ui.presentation.compose.common.squad.PersonImage
import com.valvorix.common.common_ui.presentation.compose.common.squad.PersonNationality
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLineUpPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SquadTeamSide
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

import compose.AppColors
import compose.AppTypography

/**
 * Shows the two teams as a TwoButtonsSwitcher, with the home team in the first slot and the away
 * team in the second, and reports the id of whichever team the user picks.
 */
@Composable
fun MatchSquadTeamPickerView(
    model: MatchSquadLineUpTeamsUIModel,
    onMatchSquadLineUpTeamClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.FLAT)
    ) {
        VerticalSpace(space = 8.dp)
        // The first (home) button is selected only when selectedTeamId equals homeTeamId, so any
        // other id, including one that matches neither team, shows the away button as selected.
        val selected = model.selectedTeamId == model.homeTeamId
        TwoButtonsSwitcher(
            selected = selected,
            cornerRadius = 8.dp,
            // Remembered with the team ids and listener as keys, so the callback follows their changes
            onSelectedChange = remember(model.homeTeamId, model.awayTeamId, onMatchSquadLineUpTeamClick) {
                { isSelected: Boolean ->
                    if (isSelected) onMatchSquadLineUpTeamClick(model.homeTeamId) else onMatchSquadLineUpTeamClick(
                        model.awayTeamId
                    )
                }
            },
            firstContent = { isSelected ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Absolute.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The request size is the 24dp display size converted to pixels, so the logo
                    // is decoded at the size it is drawn; the placeholder drawable shows while it
                    // loads or when no logo is set.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.homeTeamLogo)
                            .placeholder(R.drawable.placeholder)
                            .size(Size(dpToPx(24.dp), dpToPx(24.dp)))
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp),
                        contentScale = ContentScale.Crop
                    )
                    // The isSelected flag comes from the switcher for this slot, so the text color
                    // follows the active button. Long names are cut to one line with an ellipsis.
                    Text(
                        text = model.homeTeamName,
                        style = AppTypography.body,
                        color = if (isSelected) AppColors.switcherTextSelected
                            .getColor() else AppColors.switcherTextUnselected.getColor(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

            },
            secondContent = { isSelected ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Absolute.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same request setup as the home logo, only with the away team's logo.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(model.awayTeamLogo)
                            .placeholder(R.drawable.placeholder)
                            .size(Size(dpToPx(24.dp), dpToPx(24.dp)))
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(24.dp),
                        contentScale = ContentScale.Crop
                    )
                    Text(
                        text = model.awayTeamName,
                        style = AppTypography.body,
                        color = if (isSelected) AppColors.switcherTextSelected
                            .getColor() else AppColors.switcherTextUnselected.getColor(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        )
        VerticalSpace(space = 8.dp)
    }
}

/**
 * Draws one squad group title bar. When the group is expandable, the bar becomes clickable and
 * shows a chevron that reflects the current expanded state.
 */
@Composable
fun MatchSquadLineUpGroupHeaderView(
    model: MatchSquadLineUpGroupHeaderUIModel,
    onMatchSquadLineUpGroupClick: (type: MatchSquadGroupType) -> Unit,
) {
    // The branches are checked in order, so the expandable flags win over the border type. For
    // example, an expanded group rounds only its top corners so it joins the rows drawn below it,
    // a collapsed one is fully rounded, a non-expandable header marked TOP rounds its top corners,
    // and everything else is square.
    val roundedCornerShape = when {
        model.isExpandable && model.isExpanded -> RoundedCornerShape(topEnd = 8.dp, topStart = 8.dp)
        model.isExpandable && !model.isExpanded -> RoundedCornerShape(8.dp)
        model.borderDrawItemType == BorderDrawItemType.TOP -> RoundedCornerShape(topEnd = 8.dp, topStart = 8.dp)
        else -> RectangleShape
    }
    // The colors depend on the team side: home and away get their own background and text colors,
    // and any other side value falls back to neutral colors.
    val (backgroundColor, textColor) = when (model.teamSide) {
        SquadTeamSide.HOME -> Pair(
            AppColors.primary.getColor(),
            AppColors.homeText.getColor()
        )

        SquadTeamSide.AWAY -> Pair(
            AppColors.awayPrimary.getColor(),
            AppColors.awayText.getColor()
        )

        else -> Pair(
            AppColors.neutralPrimary.getColor(),
            AppColors.textPrimary.getColor()
        )
    }
    // Modifier order matters here. The outer 8dp padding comes before the border and the rounded
    // background, so the colored card is inset from the flat main background. The ripple uses the
    // same shape as the background, and the inner padding comes after the click modifier so the
    // title and icon sit inside the tappable area.
    Row(
        modifier = Modifier.fillMaxWidth().applyMainBackground(
            BackgroundMainType.FLAT
        )
            .padding(horizontal = 8.dp)
            .heightIn(min = 40.dp)
            .drawBorder(
                borderDirectionType = model.borderDrawItemType,
                color = AppColors.surface.getColor()
            )
            .background(backgroundColor, roundedCornerShape)
            .clickableWithLightRipple(
                enabled = model.isExpandable,
                shape = roundedCornerShape
            ) {
                // This only runs when the header is expandable. It reports the group type, and
                // toggling the expanded state is left to the caller.
                onMatchSquadLineUpGroupClick(model.groupType)
            }
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The weight makes the title take all width left after the chevron, which keeps the icon
        // pinned to the end even when the title is short.
        Text(
            model.title,
            modifier = Modifier.weight(1f),
            style = AppTypography.title,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (model.isExpandable) {
            // The chevron points up while the group is expanded and down while it is collapsed.
            Icon(
                painterResource(
                    if (model.isExpanded) R.drawable.chevronUp else R.drawable.chevronDown
                ),
                contentDescription = null,
                tint = AppColors.icon.getColor()
            )
        }
    }
}

/**
 * The opt-in is needed because FlowRow is marked as an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MatchSquadLineUpPlayerView(
    model: MatchLineUpPlayerUIModel,
    onMatchSquadPlayerClick: (playerTagId: String) -> Unit,
    onMatchSquadCoachClick: (coachTagId: String) -> Unit
) {
    // Only a MIDDLE row gets rounded bottom corners, and that shape is used only for the ripple.
    // The row background itself stays a plain rectangle.
    val roundedCornerShape = if (model.borderDrawItemType == BorderDrawItemType.MIDDLE) {
        RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
    } else {
        RectangleShape
    }
    // The background is applied before the padding, so it covers the full width, while the border
    // and ripple are inset by 8dp to line up with the group header card above.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.background.getColor())
            .padding(horizontal = 8.dp)
            .drawBorder(
                borderDirectionType = model.borderDrawItemType,
                color = AppColors.surface.getColor()
            )
            .clickableWithLightRipple(shape = roundedCornerShape) {
                // Coaches and players share the same tag id field, and the isCoach flag decides
                // which callback receives it.
                if (model.isCoach) onMatchSquadCoachClick(model.tagId) else onMatchSquadPlayerClick(
                    model.tagId
                )
            }
            .padding(horizontal = 4.dp, vertical = 16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The fixed 36dp box keeps the text column aligned across rows, whatever image and
            // jersey number PersonImage draws.
            Box(modifier = Modifier.size(36.dp)) {
                PersonImage(model.image, model.jerseyNumber)
            }
            Column(modifier = Modifier.padding(start = 8.dp)) {
                // The flags are stacked vertically, one per nationality. An empty list draws no
                // flags but still leaves the start padding.
                model.nationalityFlags.forEach { nationality ->
                    PersonNationality(nationality = nationality)
                }
            }
            Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                // The name, badges and event chips wrap onto another line when the row runs out of
                // width, instead of being clipped.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = model.name,
                        style = AppTypography.body,
                        color = AppColors.textPrimary.getColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The captain and injury badges appear only when their flags are set, and
                    // always in this order after the name.
                    if (model.isCaptain) Image(
                        painterResource(R.drawable.playersCaptain),
                        contentDescription = null
                    )
                    if (model.isInjured) Image(
                        painterResource(R.drawable.injuredMini),
                        contentDescription = ""
                    )
                    // Each match event becomes its own small icon, with its time next to it, so
                    // the event list can wrap within the FlowRow.
                    model.playerEvents.forEach { matchSquadEvent ->
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Every event type maps to an icon. Own goals reuse the goal icon, and
                            // the color filter below tints them with the error color so the two
                            // can be told apart.
                            Image(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(
                                    when (matchSquadEvent.type) {
                                        MatchSquadEventUIModel.Type.GOAL -> R.drawable.goalLineup
                                        MatchSquadEventUIModel.Type.OWN_GOAL -> R.drawable.goalLineup
                                        MatchSquadEventUIModel.Type.YELLOW_CARD -> R.drawable.yellowLineup
                                        MatchSquadEventUIModel.Type.RED_CARD -> R.drawable.redLineup
                                        MatchSquadEventUIModel.Type.RED_AFTER_YELLOW -> R.drawable.redAfterYelloLineup
                                        MatchSquadEventUIModel.Type.INJURY -> R.drawable.injuredMini
                                        MatchSquadEventUIModel.Type.SUBSTITUTION -> R.drawable.substitutionLineup
                                    }
                                ),
                                contentDescription = "",
                                colorFilter = if (matchSquadEvent.type == MatchSquadEventUIModel.Type.OWN_GOAL) ColorFilter.tint(
                                    AppColors.error.getColor()
                                ) else null
                            )

                            // The time label is left out when matchTime is empty, so the event
                            // shows as just an icon.
                            if (matchSquadEvent.matchTime.isNotEmpty()) Text(
                                matchSquadEvent.matchTime,
                                style = AppTypography.caption,
                                color = AppColors.textPrimary.getColor()
                            )
                        }
                    }
                }
                // The position is always drawn under the name line, on one line with an ellipsis.
                Text(
                    text = model.position,
                    style = AppTypography.label,
                    color = AppColors.textTertiary.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The substitution note appears only when the string is not empty, set 8dp below
                // the position and underlined.
                if (model.substitution.isNotEmpty()) Text(
                    text = model.substitution,
                    modifier = Modifier.padding(top = 8.dp),
                    style = AppTypography.body,
                    color = AppColors.textSecondary.getColor(),
                    textDecoration = TextDecoration.Underline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Shows the provider's text as a full-width caption, using the background type supplied by the
 * model rather than a fixed one.
 */
@Composable
fun MatchSquadProviderView(
    model: MatchSquadProviderUIModel
) {
    Text(
        text = model.text,
        modifier = Modifier.fillMaxWidth().applyMainBackground(model.backgroundType)
            .padding(8.dp),
        style = AppTypography.body,
        color = AppColors.textSecondary.getColor()
    )
}
