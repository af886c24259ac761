/*
 * Produces new profile settings screen states from old ones: each method takes a state and returns
 * a copy with some fields changed, leaving the input unchanged. Most methods flip or set one flag
 * inside the nested settings. applySettings merges a freshly loaded ProfileSettings, and
 * updateSubscription fills the top-level subscription fields. The injected SubscriptionTextMapper
 * supplies the subscription title, the description and the top-level subscriptionEnabled flag, so
 * those values come from the mapper rather than from the passed state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState

/**
 * Holds no state besides the mapper, so one instance can handle successive states in any order.
 */
class ProfileSettingsStateReducer(
    private val premiumSubscriptionSettingsUIMapper: SubscriptionTextMapper
) {

    /**
     * Flips only settings.showAccountDelete; the top-level showAccountDelete, which applySettings
     * sets, stays unchanged.
     */
    fun toggleAccountDelete(state: ProfileSettingsScreenState): ProfileSettingsScreenState = state.copy(
        settings = state.settings.copy(showAccountDelete = !state.settings.showAccountDelete)
    )

    /**
     * Also flips only the nested flag; the top-level showSubscriptionSettings is written by
     * updateSubscription.
     */
    fun toggleSubscriptionSettings(state: ProfileSettingsScreenState): ProfileSettingsScreenState = state.copy(
        settings = state.settings.copy(showSubscriptionSettings = !state.settings.showSubscriptionSettings)
    )

    /**
     * The loaded settings replace the toggles, language and subscription flags of state.settings.
     * The top-level showAccountDelete comes from the parameter, and subscriptionEnabled comes from
     * the mapper.
     */
    fun applySettings(
        state: ProfileSettingsScreenState,
        settings: ProfileSettings,
        showAccountDelete: Boolean,
        availableLanguages: List<LanguageValue>
    ): ProfileSettingsScreenState = state.copy(
        // The language picker is only offered when there is more than one language to choose from
        appLanguage = if (availableLanguages.size > 1) settings.appLanguage else null,
        settings = state.settings.copy(
            newsNotificationsEnabled = settings.newsNotificationsEnabled,
            matchEventsEnabled = settings.matchEventsEnabled,
            socialNotificationsEnabled = settings.socialNotificationsEnabled,
            darkModeEnabled = settings.darkModeEnabled,
            appLanguage = settings.appLanguage,
            showSubscriptionSettings = settings.showSubscriptionSettings,
            showAccountDelete = settings.showAccountDelete,
            subscriptionPurchasable = settings.subscriptionPurchasable,
            subscriptionEnabled = settings.subscriptionEnabled
        ),
        showAccountDelete = showAccountDelete,
        subscriptionEnabled = premiumSubscriptionSettingsUIMapper.isSupportedApp
    )

    fun toggleNewsNotifications(state: ProfileSettingsScreenState): ProfileSettingsScreenState = state.copy(
        settings = state.settings.copy(newsNotificationsEnabled = !state.settings.newsNotificationsEnabled)
    )

    fun toggleMatchEventsSettings(state: ProfileSettingsScreenState): ProfileSettingsScreenState = state.copy(
        settings = state.settings.copy(matchEventsEnabled = !state.settings.matchEventsEnabled)
    )

    fun toggleSocialNotifications(state: ProfileSettingsScreenState): ProfileSettingsScreenState = state.copy(
        settings = state.settings.copy(socialNotificationsEnabled = !state.settings.socialNotificationsEnabled)
    )

    /**
     * Unlike the toggles, this sets the value outright, so calling it twice with true leaves dark
     * mode on.
     */
    fun setDarkMode(state: ProfileSettingsScreenState, enabled: Boolean): ProfileSettingsScreenState = state.copy(
        settings = state.settings.copy(darkModeEnabled = enabled)
    )

    /**
     * Writes only the nested subscriptionPurchasable; updateSubscription drives the top-level
     * showSubscriptionSettings.
     */
    fun setSubscriptionPurchasable(state: ProfileSettingsScreenState, purchasable: Boolean): ProfileSettingsScreenState = state.copy(
        settings = state.settings.copy(subscriptionPurchasable = purchasable)
    )

    /**
     * Shows the subscription block when purchasable is true. The title takes the mapper's
     * appShortTitle and the description its appTitle, both read at call time, and the nested
     * settings are left untouched.
     */
    fun updateSubscription(
        state: ProfileSettingsScreenState,
        purchasable: Boolean,
        variantType: SubscriptionSettingsVariantType?
    ): ProfileSettingsScreenState = state.copy(
        showSubscriptionSettings = purchasable,
        subscriptionVariantType = variantType,
        subscriptionTitle = premiumSubscriptionSettingsUIMapper.appShortTitle,
        subscriptionDescription = premiumSubscriptionSettingsUIMapper.appTitle
    )
}
