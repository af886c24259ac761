/*
 * Keeps one composable lambda that draws the email verification button text in the app's button
 * color and typography, and hands it out through a getter so callers reuse that instance.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.getColor

import compose.AppColors
import compose.AppTypography

object ComposableSingletonsProfileEmailVerificationScreenKt {
    // Content of the button on the email verification screen
    private var buttonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.email_verification_button),
            color = getColor(AppColors.buttonText),
            style = AppTypography.button,
        )
    }

    /**
     * Returns the stored lambda itself rather than building a new one.
     */
    fun getButtonLabel() = buttonLabel
}
