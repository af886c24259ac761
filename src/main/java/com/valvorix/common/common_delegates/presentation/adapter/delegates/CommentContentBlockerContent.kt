/*
 * Draws a centered error message with a retry text below it, spaced 8dp apart inside 16dp of
 * padding. Tapping the retry text calls onUpdateClick; nothing else here reacts to input.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.getColor
import compose.AppColors
import compose.AppTypography

/**
 * Shown in place of comments that could not be loaded: a message and a button that loads them
 * again through [onUpdateClick].
 */
@Composable
fun CommentContentBlockerContent(onUpdateClick: () -> Unit) {
    // fillMaxWidth lets the horizontal centering place both texts in the middle of the full
    // available width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.error_loading_data),
            color = getColor(AppColors.textPrimary),
            style = AppTypography.body,
        )
        // clickableWithShape comes before padding in the chain, so the tappable area takes in the
        // 16dp by 8dp padding around the label, not just the glyphs.
        Text(
            text = stringResource(R.string.retry),
            color = getColor(AppColors.textAccent),
            style = AppTypography.button,
            modifier = Modifier
                .clickableWithShape(onClick = onUpdateClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
