/*
 * Renders a SimpleTitleUIModel's text as one title, using the app's title typography and title
 * color.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.text.SimpleTitleUIModel
import compose.AppColors
import compose.AppTypography

@Composable
internal fun SimpleTitleView(
    modifier: Modifier = Modifier,
    model: SimpleTitleUIModel,
) {
    val style = AppTypography.titleStyle()

    // The padding is chained after the caller's modifier, so a background or size the caller sets
    // also covers the 8dp horizontal and 16dp vertical gap.
    Text(
        text = model.text,
        modifier = modifier.padding(horizontal = 8.dp, vertical = 16.dp),
        color = AppColors.titleTextColor.getColor(),
        style = style,
    )
}
