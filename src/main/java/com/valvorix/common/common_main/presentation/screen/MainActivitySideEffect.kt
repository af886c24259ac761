/*
 * Declares the one-off events as a sealed set of value types, so a when over
 * MainActivitySideEffect without an else branch must cover every variant and stops compiling once
 * a new variant is added. Variants with no payload are data objects, single instances equal only
 * to themselves. The rest are data classes that compare by their fields.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_models.domain.settings.AppLanguage
import com.valvorix.core.core_ads.models.AppOpenAd
import java.util.Locale

/**
 * One-off events the main activity handles; see MainActivity.sideEffect.
 */
internal sealed interface MainActivitySideEffect {
    data object FeedbackSent : MainActivitySideEffect

    data class AppColorsThemeChanged(val isDarkModeEnabled: Boolean) : MainActivitySideEffect

    data class LanguagePopupShown(
        val isNeedToDisableNotificationsPopups: Boolean,
        val isSubscribeToAllPushNotificationsEnabled: Boolean,
    ) : MainActivitySideEffect

    data class LanguageDialog(val languages: List<AppLanguage>) : MainActivitySideEffect

    data class ChangeLocale(val locale: Locale) : MainActivitySideEffect

    /** Carries the app-open ad to show. */
    data class ErrorEvent(val ad: AppOpenAd) : MainActivitySideEffect

    data class LatestUpdateAttemptVersion(val version: Int) : MainActivitySideEffect

    data object NetworkMonitorEnabled : MainActivitySideEffect

    data class OpenUrl(val url: String) : MainActivitySideEffect

    data object RequestAdsGdpr : MainActivitySideEffect

    data object ShakeDetected : MainActivitySideEffect
}
