package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppColors

// Background applied to a highlighted table position.
internal val TablePositionBackground: @Composable Modifier.() -> Modifier = {
    background(
        color = AppColors.palette.highlightBackgroundColor().getColor()
    )
}
