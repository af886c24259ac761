/*
 * Draws one centred line of secondary-coloured text on the rounded main background, filling the
 * width it is given.
 */
package com.valvorix.common.common_ui.presentation.compose.common.post

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppColors
import compose.AppTypography

/** Stands in place of a post or news body that can no longer be shown. */
@Composable
fun UnavailableContentView() {
    // The background comes before the padding, so the rounded background also covers the 24dp
    // around the text. textAlign centres the text within the full width that fillMaxWidth gives
    // it.
    Text(
        text = stringResource(StringsR.string.content_unavailable),
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .padding(24.dp),
        color = AppColors.textSecondary.getColor(),
        textAlign = TextAlign.Center,
        style = AppTypography.bodyStyle,
    )
}
