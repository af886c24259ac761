/*
 * Draws one or two circular network images side by side. JoinedCircleIconsView sizes a Box and
 * places RoundImageSecond at its end and RoundImageMain at its start. The main circle is declared
 * last, so it is drawn over the overlap. Both helpers build a Coil request for a crop at size
 * minus a fifth, and show a placeholder while loading and on error.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppColors

@Composable
fun JoinedCircleIconsView(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    mainIcon: String,
    relatedIcon: String
) {
    // For the default 40dp, offset is 8dp, so the box is 80 - 8 = 72dp wide: the main circle spans
    // 0–40dp and the related one spans 32–72dp.
    val offset = size / 5
    Box(
        // With a related icon the two circles overlap by a fifth of the size
        modifier = modifier
            .width(if (relatedIcon.isNotEmpty()) size * 2 - offset else size)
    ) {
        // An empty relatedIcon drops the second circle and shrinks the box to a single size.
        if (relatedIcon.isNotEmpty()) {
            RoundImageSecond(
                modifier = Modifier.align(Alignment.CenterEnd),
                size = size,
                url = relatedIcon
            )
        }
        // Only the main icon gets the dedicated main placeholder; the related one uses the default
        // circle placeholder.
        RoundImageMain(
            modifier = Modifier.align(Alignment.CenterStart),
            size = size,
            url = mainIcon,
            placeHolderId = R.drawable.main_icon_placeholder
        )
    }
}

@Composable
private fun RoundImageMain(
    modifier: Modifier = Modifier,
    size: Dp,
    url: String,
    @DrawableRes placeHolderId: Int = R.drawable.circle_placeholder,
) {
    val roundColor = getColor(AppColors.iconBackground())
    // Padding of offset/2 per side leaves size - offset inside, e.g. 40 - 2 × 4 = 32dp, which is
    // exactly the image size, so the image fills the disc within the 1dp border.
    val offset = size / 5
    Box(
        modifier = modifier
            .size(size)
            .background(roundColor, shape = CircleShape)
            .border(1.dp, color = getColor(AppColors.iconBorder()), shape = CircleShape)
            .padding(offset / 2)
    ) {
        val context = LocalContext.current
        // The request asks for the same size - offset as the image composable, converted with
        // dpToPx, and uses one drawable for both loading and failure.
        val imageRequest = ImageRequest.Builder(context)
            .data(url)
            .size(Size((size - offset).dpToPx(), (size - offset).dpToPx()))
            .placeholder(placeHolderId)
            .error(placeHolderId)
            .build()
        AsyncImage(
            model = imageRequest,
            contentDescription = "",
            modifier = Modifier
                .size(size - offset)
                .align(Alignment.Center)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun RoundImageSecond(
    modifier: Modifier,
    size: Dp,
    url: String,
    @DrawableRes placeHolderId: Int = R.drawable.circle_placeholder,
) {
    // There is no background or padding here. The 32dp image is centred in a 40dp box with 4dp to
    // spare per side, so the size/8 (5dp) ring reaches 1dp into the image.
    val offset = size / 5
    Box(
        modifier = modifier
            .size(size)
            .border(size / 8, color = getColor(AppColors.iconBorder()), shape = CircleShape)
    ) {
        val context = LocalContext.current
        val imageRequest = ImageRequest.Builder(context)
            .data(url)
            .size(Size((size - offset).dpToPx(), (size - offset).dpToPx()))
            .placeholder(placeHolderId)
            .error(placeHolderId)
            .build()
        AsyncImage(
            model = imageRequest,
            contentDescription = "",
            modifier = Modifier
                .size(size - offset)
                .align(Alignment.Center)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}
