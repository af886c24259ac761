/*
 * Shows a localized label string, lowercased, as a small pill on a two-colour horizontal gradient,
 * preceded by HorizontalSpace(8.dp).
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R as RStrings
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppColors
import compose.AppTypography

@Composable
fun NewLabelView() {
    // Nothing wraps these calls, so this and the Text below become siblings in the caller's
    // layout.
    HorizontalSpace(8.dp)
    val brush = Brush.horizontalGradient(
        0.0f to Color(0xFF3D72ED),
        1.0f to Color(0xFF8843FA)
    )
    // The 8dp start padding sits outside the rounded gradient, and the 5dp/3dp padding sits inside
    // it.
    val modifier = Modifier
        .padding(start = 8.dp)
        .background(brush, shape = RoundedCornerShape(10.dp))
        .padding(horizontal = 5.dp, vertical = 3.dp)
    // Kotlin's lowercase() ignores the device locale.
    val text = stringResource(RStrings.string.new_label).lowercase()
    Text(
        text = text,
        modifier = modifier,
        color = getColor(AppColors.labelText()),
        style = AppTypography.labelText()

    )
}
