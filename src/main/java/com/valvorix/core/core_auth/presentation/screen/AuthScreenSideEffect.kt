package com.valvorix.core.core_auth.presentation.screen

/**
 * One-off events the auth screens show: progress, errors and the reset-password success.
 */
sealed class AuthScreenSideEffect {
    object LoadingEffect : AuthScreenSideEffect()

    object ErrorEffect : AuthScreenSideEffect()

    object SuccessEffect : AuthScreenSideEffect()

    object EmailExistsEffect : AuthScreenSideEffect()
}
