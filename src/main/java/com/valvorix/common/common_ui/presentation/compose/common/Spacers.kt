/*
 * Two composables that draw an empty Spacer of a given width or height; the size is chained after
 * the caller's modifier and fixes only that one dimension.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalSpace(size: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier.width(size))
}

@Composable
fun VerticalSpace(size: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier.height(size))
}
