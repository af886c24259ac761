/*
 * Renders the email verification screen as one centered column: the address, the remaining resend
 * time, a resend button, a check button and a spinner while loading. It keeps no state of its own.
 * Everything comes from the state object and the two flags, and each click goes to the caller's
 * lambda, so the screen changes only when the caller passes a new state.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.ProfileEmailVerificationScreenState
import compose.AppColors
import compose.AppTypography

/**
 * The mail went to userEmail; the resend button waits for the timer, and the check button tells
 * the screen the address is verified.
 */
@Composable
fun ProfileEmailVerificationScreen(
    state: ProfileEmailVerificationScreenState,
    onEmailVerificationSend: () -> Unit,
    onLoginClick: () -> Unit,
    onBackClick: () -> Unit,
    userEmail: String,
    isInnerMode: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColor(AppColors.background))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The back arrow appears only outside inner mode; in inner mode this screen never calls
        // onBackClick.
        if (!isInnerMode) {
            IconButton(onClick = onBackClick, modifier = Modifier.align(Alignment.Start)) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = getColor(AppColors.bodyText))
            }
        }
        Text(text = userEmail, color = getColor(AppColors.bodyText), style = AppTypography.bodyLarge)
        // timeLeft is drawn as given; when it is empty this line is blank.
        Text(text = state.timeLeft, color = getColor(AppColors.bodyText), style = AppTypography.body)
        // Resend is enabled only when timeLeft is empty and nothing is loading. Any non-empty
        // timeLeft, or loading set to true, keeps it disabled.
        Button(
            onClick = onEmailVerificationSend,
            enabled = state.timeLeft.isEmpty() && !state.loading,
            colors = ButtonDefaults.buttonColors(backgroundColor = getColor(AppColors.buttonBackground)),
            modifier = Modifier.fillMaxWidth(),
            content = ComposableSingletonsProfileEmailVerificationScreenKt.getButtonLabel(),
        )
        // The check button has no enabled condition, so it can be pressed again while a request is
        // loading.
        OutlinedButton(onClick = onLoginClick, modifier = Modifier.fillMaxWidth()) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = getColor(AppColors.buttonBackground))
        }
        // The spinner shows below the buttons while loading.
        if (state.loading) {
            CircularProgressIndicator(color = getColor(AppColors.buttonBackground))
        }
    }
}
