/*
 * Holds the email verification screen state; the timer defaults to 120000 ms and the launch time
 * to the moment of construction.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.state

data class ProfileEmailVerificationScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val timerMillis: Int = 2 * 60 * 1000,
    val launchTime: Long = System.currentTimeMillis(),
    val timeLeft: String = "",
)
