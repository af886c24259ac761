/*
 * Holds the immutable state of the profile settings screen; the state reducer rebuilds it with
 * copy on each change, and the defaults describe an empty screen that is not loading and has no
 * error.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings

/**
 * showAccountDelete and showSubscriptionSettings exist both here and inside settings, and the
 * reducer writes the two sets separately.
 */
data class ProfileSettingsScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val appLanguage: LanguageValue? = null,
    val settings: ProfileSettings = ProfileSettings(),
    val showAccountDelete: Boolean = false,
    val showSubscriptionSettings: Boolean = false,
    val subscriptionVariantType: SubscriptionSettingsVariantType? = null,
    val subscriptionTitle: String = "",
    val subscriptionDescription: String = "",
    val subscriptionEnabled: Boolean = false,
    val userId: String = ""
)
