/*
 * Renders one match teaser card from a MatchTeaserUIModel as a ConstraintLayout: a header of date,
 * status and tournament name lined up with a favorite toggle, a centered score box with an
 * optional penalty box under it, team crests and names on either side of the scores, and an
 * optional row of three betting odds. The model's show flags decide which pieces are emitted. The
 * constraints of later pieces branch on those same flags, so they attach to whichever earlier
 * piece is present. Taps on the card, the favorite icon and the odds row go to three separate
 * callbacks, and TeamIcon loads each crest from a URL with Coil at a fixed 32dp size.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpace
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.extensions.toShape
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import compose.AppColors
import compose.AppTypography

/**
 * Stateless card: every visual choice is read from model, and user actions are only reported
 * through the callbacks. onMatchClick receives just the match id, onFavoriteClick receives the
 * whole model so the caller can toggle it, and onMatchBettingOddsClick receives nothing.
 */
@Composable
fun MatchItemView(
    modifier: Modifier = Modifier,
    model: MatchTeaserUIModel,
    onMatchClick: (matchId: String) -> Unit,
    onFavoriteClick: (MatchTeaserUIModel) -> Unit,
    onMatchBettingOddsClick: () -> Unit
) {
    // Modifier order matters here: background, border and click handling come before the paddings,
    // so they cover the full card including its 8dp side and 12dp/8dp top/bottom insets. The
    // ripple's 12dp rounded shape matches the 12dp border corner.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .applyMainBackground(backgroundMainType = model.backgroundMainType)
            .drawBorder(
                shape = model.backgroundMainType.toShape(),
                color = AppColors.separator.getColor(),
                borderSize = 1.dp,
                cornerSize = 12.dp
            )
            .clickableWithLightRipple(
                shape = RoundedCornerShape(12.dp),
                onClick = {
                    onMatchClick(model.matchId)
                }
            )
            .padding(horizontal = 8.dp)
            .padding(top = 12.dp, bottom = 8.dp)
    ) {
        // One reference per laid-out piece; refs are created even for pieces that a false flag
        // leaves out, so constraint blocks can name them unconditionally.
        val (
            topStartAnchor, favoriteIcon,
            date, tournamentSeparator,
            tournamentName, statusSeparator,
            statusText, scoreContainer,
            penaltyScoreContainer, teamHomeIcon,
            teamAwayIcon, teamHomeName,
            teamAwayName, bettingOdds
        ) = createRefs()

        // The icon is 32dp with 5dp padding applied after the clickable, so the tap target stays
        // 32dp while the drawn heart is 22dp (32 - 2*5). Its clickable sits inside the card's
        // clickable, so a tap on it goes to onFavoriteClick rather than onMatchClick.
        Image(
            painter = painterResource(
                id = if (model.favoriteSelected) {
                    drawable.ic_favorite_active
                } else {
                    drawable.ic_favorite_inactive
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clickableWithLightRipple(shape = CircleShape, onClick = {
                    onFavoriteClick(model)
                })
                .padding(5.dp)
                .constrainAs(favoriteIcon) {
                    // Pinned to the top-end corner; every header item below links its top and
                    // bottom to this icon, which centers them vertically on its 32dp height.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
        )

        // The date is emitted only when showBellIcon is true, and the later separators check that
        // same flag before anchoring to date.
        if (model.showBellIcon) {
            Text(
                text = model.date,
                style = AppTypography.caption,
                color = AppColors.textSecondary.getColor(),
                modifier = Modifier
                    .constrainAs(date) {
                        start.linkTo(topStartAnchor.start)
                        top.linkTo(favoriteIcon.top)
                        bottom.linkTo(favoriteIcon.bottom)
                    }
            )
        }

        if (model.showStatus) {
            if (model.showBellIcon) {
                // The 1x8dp separator between date and status is drawn only when a date exists to
                // separate from.
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .height(8.dp)
                        .background(AppColors.separator.getColor())
                        .constrainAs(statusSeparator) {
                            start.linkTo(date.end, margin = 8.dp)
                            top.linkTo(favoriteIcon.top)
                            bottom.linkTo(favoriteIcon.bottom)
                        }
                )
            }
            Text(
                text = model.statusText,
                style = AppTypography.caption,
                color = model.statusTextColor.getColor(),
                modifier = Modifier
                    .constrainAs(statusText) {
                        // Status text begins 8dp after the status separator's end.
                        start.linkTo(statusSeparator.end, margin = 8.dp)
                        top.linkTo(favoriteIcon.top)
                        bottom.linkTo(favoriteIcon.bottom)
                    }
            )
        }

        // The tournament name follows the last visible header element. With showStatus true it
        // anchors to statusText; with only showBellIcon true it anchors to date; with both false
        // the anchor is null and the name starts 8dp from the parent start with no separator.
        if (model.showTournamentName) {
            // The tournament name follows the last visible header element, if any
            val startTournamentSepAnchor = if (model.showStatus) {
                statusText
            } else {
                if (model.showBellIcon) {
                    date
                } else {
                    null
                }
            }
            // separator is true exactly when startTournamentSepAnchor is non-null, so inside the
            // Spacer's constraints the parent.start fallback is not reached.
            val separator = model.showBellIcon || model.showStatus
            if (separator) {
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .height(8.dp)
                        .background(AppColors.separator.getColor())
                        .constrainAs(tournamentSeparator) {
                            start.linkTo(startTournamentSepAnchor?.end ?: parent.start, margin = 8.dp)
                            top.linkTo(favoriteIcon.top)
                            bottom.linkTo(favoriteIcon.bottom)
                        }
                )
            }

            val startTournamentNameAnchor = if (separator) tournamentSeparator else null
            Text(
                text = model.tournamentName,
                style = AppTypography.caption,
                color = AppColors.textSecondary.getColor(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.constrainAs(tournamentName) {
                    // fillToConstraints limits the width to the space between its start anchor and
                    // the favorite icon. With maxLines 1 and Ellipsis, a long tournament name is
                    // cut off instead of running under the icon.
                    width = Dimension.fillToConstraints
                    start.linkTo(startTournamentNameAnchor?.end ?: parent.start, margin = 8.dp)
                    top.linkTo(favoriteIcon.top)
                    bottom.linkTo(favoriteIcon.bottom)
                    end.linkTo(favoriteIcon.start)
                }
            )
        }

        // Fixed 64x34dp score box centered horizontally 12dp below the favorite icon. Each score
        // Text is 32dp wide and aligned to one edge, so the two halves exactly fill the 64dp
        // width, and the center icon or separator is drawn on top in the middle.
        Box(
            modifier = Modifier
                .size(
                    width = 64.dp,
                    height = 34.dp
                )
                .background(
                    color = model.scoreContainerColor.getColor(),
                    shape = RoundedCornerShape(8.dp),
                )
                .constrainAs(scoreContainer) {
                    top.linkTo(favoriteIcon.bottom, margin = 12.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // With showScore false the box is still drawn in scoreContainerColor, showing only its
            // center element.
            if (model.showScore) {
                Text(
                    text = model.homeTotalScore,
                    style = AppTypography.score,
                    color = AppColors.textOnScore.getColor(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterStart)
                )
            }
            // A non-null scoreCentralIconResId replaces the thin center separator with a 24dp
            // icon.
            if (model.scoreCentralIconResId != null) {
                Image(
                    painter = painterResource(model.scoreCentralIconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp)
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .height(8.dp)
                        .width(1.dp)
                        .background(
                            color = colorResource(id = color.score_separator)
                        )
                )
            }
            if (model.showScore) {
                Text(
                    text = model.awayTotalScore,
                    style = AppTypography.score,
                    color = AppColors.textOnScore.getColor(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterEnd)
                )
            }
        }
        // Second box with the same 64x34dp size and layout as the score box, placed 4dp under it.
        // It shows home and away penalty scores around the penalty_short label.
        if (model.showPenaltyScore) {
            Box(
                modifier = Modifier
                    .size(
                        width = 64.dp,
                        height = 34.dp
                    )
                    .background(
                        color = model.penaltyScoreContainerColor.getColor(),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .constrainAs(penaltyScoreContainer) {
                        top.linkTo(scoreContainer.bottom, margin = 4.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            ) {
                Text(
                    text = model.homePenaltyScore,
                    style = AppTypography.score,
                    color = AppColors.textOnScore.getColor(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterStart)
                )
                Text(
                    text = stringResource(id = string.penalty_short),
                    style = AppTypography.scoreLabel,
                    color = AppColors.textOnScore.getColor(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .align(Alignment.Center)
                )
                Text(
                    text = model.awayPenaltyScore,
                    style = AppTypography.score,
                    color = AppColors.textOnScore.getColor(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(32.dp)
                        .align(Alignment.CenterEnd)
                )
            }
        }
        TeamIcon(
            url = model.homeTeamIcon,
            modifier = Modifier
                .constrainAs(teamHomeIcon) {
                    // Crests and names span vertically from the score box top to the bottom of the
                    // lowest box. With penalties that span is 34 + 4 + 34 = 72dp, so the 32dp
                    // crest is centered across both boxes instead of beside the score box alone.
                    if (model.showPenaltyScore) {
                        bottom.linkTo(penaltyScoreContainer.bottom)
                    } else {
                        bottom.linkTo(scoreContainer.bottom)
                    }
                    // The home crest sits 8dp left of the score box; the away crest mirrors it 8dp
                    // to the right.
                    end.linkTo(scoreContainer.start, margin = 8.dp)
                    top.linkTo(scoreContainer.top)
                }
        )
        TeamIcon(
            url = model.awayTeamIcon,
            modifier = Modifier
                .constrainAs(teamAwayIcon) {
                    if (model.showPenaltyScore) {
                        bottom.linkTo(penaltyScoreContainer.bottom)
                    } else {
                        bottom.linkTo(scoreContainer.bottom)
                    }
                    start.linkTo(scoreContainer.end, margin = 8.dp)
                    top.linkTo(scoreContainer.top)
                }
        )
        Text(
            text = model.homeTeamName,
            style = AppTypography.body,
            color = AppColors.textPrimary.getColor(),
            textAlign = TextAlign.End,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.constrainAs(teamHomeName) {
                // The home name fills from the parent start to 8dp before the home crest, and
                // TextAlign.End keeps its text against the crest. Up to two lines are shown before
                // it ellipsizes.
                linkTo(
                    start = parent.start,
                    end = teamHomeIcon.start,
                    endMargin = 8.dp,
                    bias = 1f
                )
                width = Dimension.fillToConstraints
                top.linkTo(scoreContainer.top)
                if (model.showPenaltyScore) {
                    bottom.linkTo(penaltyScoreContainer.bottom)
                } else {
                    bottom.linkTo(scoreContainer.bottom)
                }
            }
        )
        Text(
            text = model.awayTeamName,
            style = AppTypography.body,
            color = AppColors.textPrimary.getColor(),
            textAlign = TextAlign.Start,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.constrainAs(teamAwayName) {
                // Mirror of the home name: it fills from 8dp after the away crest to the parent
                // end, with text aligned to the start so it hugs the crest.
                linkTo(
                    start = teamAwayIcon.end,
                    end = parent.end,
                    startMargin = 8.dp,
                    bias = 0f
                )
                width = Dimension.fillToConstraints
                top.linkTo(scoreContainer.top)
                if (model.showPenaltyScore) {
                    bottom.linkTo(penaltyScoreContainer.bottom)
                } else {
                    bottom.linkTo(scoreContainer.bottom)
                }
            }
        )

        // The odds row has its own clickable inside the card's, so taps on it call
        // onMatchBettingOddsClick instead of onMatchClick.
        if (model.showBettingSection) {
            Row(
                modifier = Modifier
                    .background(
                        color = AppColors.bettingBackground.getColor(),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clickableWithLightRipple(shape = RoundedCornerShape(8.dp), onClick = {
                        onMatchBettingOddsClick()
                    })
                    .padding(all = 4.dp)
                    .constrainAs(bettingOdds) {
                        // The row sits 8dp below whichever box is lowest. Linking its bottom to
                        // the parent bottom ties the card's wrapped height to the row when it is
                        // shown.
                        if (model.showPenaltyScore) {
                            top.linkTo(penaltyScoreContainer.bottom, margin = 8.dp)
                        } else {
                            top.linkTo(scoreContainer.bottom, margin = 8.dp)
                        }
                        // No width dimension is set, so the row wraps its content and is centered.
                        // SpaceBetween therefore has no extra width to share out, and the chips
                        // are spaced by the 4dp HorizontalSpace calls.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Three identical chips in home-win, draw, away-win order. Each has 18dp
                // horizontal and 1dp vertical padding on the item background.
                Text(
                    text = model.bettingHomeWin,
                    style = AppTypography.body,
                    color = AppColors.textSecondary.getColor(),
                    modifier = Modifier
                        .background(
                            color = AppColors.bettingItemBackground.getColor(),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(
                            start = 18.dp,
                            end = 18.dp,
                            top = 1.dp,
                            bottom = 1.dp
                        )
                )
                HorizontalSpace(width = 4.dp)
                Text(
                    text = model.bettingDraw,
                    style = AppTypography.body,
                    color = AppColors.textSecondary.getColor(),
                    modifier = Modifier
                        .background(
                            color = AppColors.bettingItemBackground.getColor(),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(
                            start = 18.dp,
                            end = 18.dp,
                            top = 1.dp,
                            bottom = 1.dp
                        )
                )
                HorizontalSpace(width = 4.dp)
                Text(
                    text = model.bettingAwayWin,
                    style = AppTypography.body,
                    color = AppColors.textSecondary.getColor(),
                    modifier = Modifier
                        .background(
                            color = AppColors.bettingItemBackground.getColor(),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(
                            start = 18.dp,
                            end = 18.dp,
                            top = 1.dp,
                            bottom = 1.dp
                        )
                )
            }
        }
    }
}

/**
 * Crest loader used for both teams; the caller's modifier carries the constraints and this
 * function fixes the size at 32dp.
 */
@Composable
private fun TeamIcon(
    modifier: Modifier = Modifier,
    url: String
) {
    val context = LocalContext.current
    // Coil's Size takes pixel dimensions, so the 32.dp display size goes through dpToPx. This lets
    // the image be decoded for the size it is drawn at. The placeholder drawable shows while
    // loading, and Crop fills the square without letterboxing.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(url)
            .size(
                Size(
                    32.dp.dpToPx(),
                    32.dp.dpToPx()
                )
            )
            .placeholder(drawable.img_image_placeholder)
            .build(),
        contentDescription = "",
        modifier = modifier
            .size(32.dp),
        contentScale = ContentScale.Crop
    )
}
