package com.valvorix.feature.feature_profile.domain.model

import com.valvorix.common.common_models.domain.settings.LanguageValue

/** The settings screen's values. */
data class ProfileSettings(
    val newsNotificationsEnabled: Boolean = false,
    val matchEventsEnabled: Boolean = false,
    val socialNotificationsEnabled: Boolean = false,
    val appLanguage: LanguageValue? = null,
    val darkModeEnabled: Boolean = false,
    val showAccountDelete: Boolean = false,
    val showSubscriptionSettings: Boolean = false,
    val subscriptionPurchasable: Boolean = false,
    val subscriptionEnabled: Boolean = false,
)
