/*
 * Shows a full-width promo banner with up to two lines of text on the left, a rounded subscribe
 * button, and a close icon at the right edge. Each tap forwards to its matching callback.
 * ConstraintLayout chains the children horizontally as text, spacer, button, close icon and parent
 * end, so the spacer takes up spare width and pushes the button and icon to the right. Both
 * callbacks default to no-ops.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableOutlined
import com.valvorix.common.common_ui.presentation.compose.getColor

import compose.AppColors
import compose.AppTypography

@Composable
public fun CatfishPremiumPromoBannerView(
    onSubscribeClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // The 50.dp minimum gives a fixed strip for one line of text, and heightIn still lets the
    // banner grow when the text wraps to a second line.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .background(getColor(AppColors.bannerBackground))
            .padding(horizontal = 8.dp),
    ) {
        // These references only name the children for the constraint blocks below, and each one is
        // bound by exactly one constrainAs call.
        val (text, button, closeIcon, spacer) = createRefs()

        Text(
            text = stringResource(id = StringsR.string.premium_promo_banner_text),
            modifier = Modifier.constrainAs(text) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // Linking top and bottom to the parent centres the text vertically, and its end
                // stops 8.dp before the spacer so it keeps a gap from the button.
                end.linkTo(spacer.start, margin = 8.dp)
            },
            color = getColor(AppColors.bannerText),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.bannerTitle,
        )

        // Fills the room between the text and the button
        Spacer(
            modifier = Modifier.constrainAs(spacer) {
                start.linkTo(text.end)
                end.linkTo(button.start)
                // With fillToConstraints, the spacer's width becomes whatever is left between the
                // text end and the button start.
                width = Dimension.fillToConstraints
            },
        )

        // Padding comes after the background and clickableOutlined, so both the fill and the tap
        // target include the 20.dp by 5.dp padding around the label.
        Box(
            modifier = Modifier
                .background(getColor(AppColors.buttonBackground), RoundedCornerShape(8.dp))
                .clickableOutlined(
                    shape = RoundedCornerShape(8.dp),
                    onClick = { onSubscribeClick() },
                )
                .padding(horizontal = 20.dp, vertical = 5.dp)
                .constrainAs(button) {
                    end.linkTo(closeIcon.start, margin = 8.dp)
                    top.linkTo(parent.top)
                    start.linkTo(spacer.end)
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = StringsR.string.premium_promo_banner_button),
                color = getColor(AppColors.buttonText),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.buttonLabel,
            )
        }

        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickableOutlined(
                    shape = RoundedCornerShape(4.dp),
                    onClick = { onCloseClick() },
                )
                .constrainAs(closeIcon) {
                    // The icon is linked only to the parent end and top, so it sits in the
                    // top-right corner instead of being centred like the text and button.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            colorFilter = ColorFilter.tint(getColor(AppColors.closeIconTint)),
        )
    }
}
