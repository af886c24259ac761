/*
 * Defines a composable Modifier extension lambda that adds 8 dp of bottom padding to whatever
 * modifier it is called on.
 */
package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val TableIndicatorsDescriptionPadding: @Composable Modifier.() -> Modifier = {
    padding(
        bottom = 8.dp
    )
}
