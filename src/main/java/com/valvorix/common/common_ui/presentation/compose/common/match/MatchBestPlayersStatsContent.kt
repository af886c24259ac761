/*
 * Lays out one stat comparison between a home and an away player inside a ConstraintLayoutScope
 * supplied by the caller: the stat title at the top, circular 80dp player photos at both edges
 * with small team-logo badges overlapping them, value pills on either side of a small centered
 * circle, and each player's name under that player's pill. Tapping a photo or a name passes that
 * side's player object to onPlayerClick. The scope is reset at the start of each pass, and its
 * helpersHashCode is compared before and after the constraints are declared, so onHelpersChanged
 * runs only when the declared constraints produce a different hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemUIModel

import compose.AppColors
import compose.AppTypography

/**
 * Every constraint links to parent or to sibling refs made here, so the scope must belong to a
 * ConstraintLayout that this call fills completely; other content in the same scope would be
 * cleared by the reset.
 */
@Composable
internal fun MatchBestPlayersStatsContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    statItem: MatchBestPlayersStatsItemUIModel,
    onPlayerClick: (Any) -> Unit
) {
    // The hash is read before reset, because reset and the constrainAs calls below both change it.
    val previousHelpersHashCode = scope.helpersHashCode
    // Reset discards refs from the last pass, so createRefs hands out the same ids again instead
    // of adding new ones on every recomposition.
    scope.reset()
    with(scope) {
        // All eight refs exist before any composable is placed, which lets earlier elements such
        // as the away pill link to elements declared later, such as the away photo.
        val (
            titleRef,
            homePlayerImageRef,
            homePlayerNameRef,
            homeValueRef,
            dividerRef,
            awayValueRef,
            awayPlayerNameRef,
            awayPlayerImageRef
        ) = createRefs()

        Text(
            text = statItem.statName,
            modifier = Modifier.constrainAs(titleRef) {
                // Linking both start and end to parent centers the title across the full width,
                // and the divider later uses this to find the row's midline.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = resolveColor(AppColors.textPrimary),
            style = AppTypography.title
        )

        Box(
            modifier = Modifier
                .size(80.dp)
                .constrainAs(homePlayerImageRef) {
                    // The home photo is the vertical anchor for the row: the pills, the divider
                    // and the away photo all align to its top or its bounds.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                }
        ) {
            // The decode size is the 80dp display size converted to pixels, so Coil does not
            // decode a larger bitmap than the view needs; the placeholder shows until loading
            // finishes.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(statItem.homePlayer.imageUrl)
                    .placeholder(R.drawable.f1)
                    .size(Size(dpToPx(80.dp), dpToPx(80.dp)))
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .clickableWithShape(
                        clipShape = CircleShape,
                        onClick = { onPlayerClick(statItem.homePlayer) }
                    ),
                contentScale = ContentScale.Crop
            )
            // The badge box is 32dp with 4dp padding on each side, leaving 24dp for the image,
            // which is why the request asks for 24dp. The 10dp offset moves it to the right, past
            // the photo's edge.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(statItem.homeTeamLogo)
                    .placeholder(R.drawable.d1)
                    .size(Size(dpToPx(24.dp), dpToPx(24.dp)))
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 10.dp)
                    .size(32.dp)
                    .background(resolveColor(AppColors.surface), CircleShape)
                    .padding(4.dp),
                contentScale = ContentScale.Crop
            )
        }

        // Linking both top and bottom to the photo centers the 40dp pill vertically on the 80dp
        // photo, and its end is linked to the divider's start so that it sits just left of center.
        Box(
            modifier = Modifier
                .size(48.dp, 40.dp)
                .background(resolveColor(AppColors.accent), RoundedCornerShape(24.dp))
                .constrainAs(homeValueRef) {
                    top.linkTo(homePlayerImageRef.top)
                    bottom.linkTo(homePlayerImageRef.bottom)
                    end.linkTo(dividerRef.start)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = statItem.homeValueText,
                color = resolveColor(AppColors.textOnAccent),
                textAlign = TextAlign.Center,
                style = AppTypography.value
            )
        }

        // The name can be up to 90dp wide, which is wider than the 48dp pill, so it stays centered
        // under the pill and spreads evenly to both sides, with an ellipsis when it is longer.
        Text(
            text = statItem.homePlayer.name,
            modifier = Modifier
                .widthIn(max = 90.dp)
                .constrainAs(homePlayerNameRef) {
                    top.linkTo(homeValueRef.bottom)
                    start.linkTo(homeValueRef.start)
                    end.linkTo(homeValueRef.end)
                }
                .clickableWithShape(onClick = { onPlayerClick(statItem.homePlayer) }),
            color = resolveColor(AppColors.textPrimary),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.caption
        )

        // The color is resolved before the Canvas, so the draw lambda uses a plain Color value.
        val dividerColor = resolveColor(AppColors.divider)
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .constrainAs(dividerRef) {
                    // Because the title spans the whole parent, centering on the title places the
                    // 24dp circle on the row's midline, at the same height as the photo's center.
                    centerHorizontallyTo(titleRef)
                    top.linkTo(homePlayerImageRef.top)
                    bottom.linkTo(homePlayerImageRef.bottom)
                }
        ) {
            // With no radius given, drawCircle uses half the smaller side, so the circle has a
            // 12dp radius and fills the 24dp canvas.
            drawCircle(color = dividerColor)
        }

        // The away pill has an accent outline instead of an accent fill, so its text below uses
        // textPrimary rather than textOnAccent.
        Box(
            modifier = Modifier
                .size(48.dp, 40.dp)
                .border(1.dp, resolveColor(AppColors.accent), RoundedCornerShape(24.dp))
                .constrainAs(awayValueRef) {
                    // The away photo's top is tied to the home photo's top, and both photos are
                    // 80dp, so centering on the away photo gives the same height as the home pill.
                    top.linkTo(awayPlayerImageRef.top)
                    bottom.linkTo(awayPlayerImageRef.bottom)
                    start.linkTo(dividerRef.end)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = statItem.awayValueText,
                color = resolveColor(AppColors.textPrimary),
                textAlign = TextAlign.Center,
                style = AppTypography.value
            )
        }

        // This is the home name mirrored: it uses the same width cap and ellipsis, sits centered
        // under the away pill, and reports awayPlayer when tapped.
        Text(
            text = statItem.awayPlayer.name,
            modifier = Modifier
                .widthIn(max = 90.dp)
                .constrainAs(awayPlayerNameRef) {
                    top.linkTo(awayValueRef.bottom)
                    start.linkTo(awayValueRef.start)
                    end.linkTo(awayValueRef.end)
                }
                .clickableWithShape(onClick = { onPlayerClick(statItem.awayPlayer) }),
            color = resolveColor(AppColors.textPrimary),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.caption
        )

        Box(
            modifier = Modifier
                .size(80.dp)
                .constrainAs(awayPlayerImageRef) {
                    // Aligning the top to the home photo rather than to the title keeps both
                    // photos level, even if the two sides were ever sized differently.
                    top.linkTo(homePlayerImageRef.top)
                    end.linkTo(parent.end)
                }
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(statItem.awayPlayer.imageUrl)
                    .placeholder(R.drawable.f1)
                    .size(Size(dpToPx(80.dp), dpToPx(80.dp)))
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .clickableWithShape(
                        clipShape = CircleShape,
                        onClick = { onPlayerClick(statItem.awayPlayer) }
                    ),
                contentScale = ContentScale.Crop
            )
            // The badge is mirrored to TopStart with a negative offset, so it overhangs the away
            // photo's inner (left) edge, facing the home badge.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(statItem.awayTeamLogo)
                    .placeholder(R.drawable.d1)
                    .size(Size(dpToPx(24.dp), dpToPx(24.dp)))
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(x = (-10).dp)
                    .size(32.dp)
                    .background(resolveColor(AppColors.surface), CircleShape)
                    .padding(4.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
    // Helpers created during this pass differ from the previous one, so the layout must be rebuilt
    if (scope.helpersHashCode != previousHelpersHashCode) {
        // The callback runs after every constraint has been declared, so it reacts to the complete
        // constraint set for this pass.
        onHelpersChanged()
    }
}
