package com.valvorix.core.core_settings.domain.models

/**
 * The user's notification switches and the push token's delivery state.
 */
data class UserSettings(
    val newsNotificationsOn: Boolean,
    val matchEventsOn: Boolean,
    val socialNotificationsOn: Boolean,
    val pushToken: String,
    val pushSent: Boolean,
    val languageSent: Boolean,
)
