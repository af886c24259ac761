/*
 * Shows a centred, full-screen notice that there is no connection, in the shared primary text
 * colour and title style.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppColors
import compose.AppTypography

/** Fills the screen with the message that there is no connection. */
@Composable
fun NoInternet(modifier: Modifier = Modifier) {
    // The caller's modifier comes first. fillMaxSize then takes all the space given, and the 16dp
    // padding keeps the text off the edges.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // textAlign centres every line of a message that wraps, which contentAlignment alone would
        // not do.
        Text(
            text = stringResource(StringsR.string.no_internet),
            color = AppColors.textPrimary.getColor(),
            textAlign = TextAlign.Center,
            style = AppTypography.titleStyle,
        )
    }
}
