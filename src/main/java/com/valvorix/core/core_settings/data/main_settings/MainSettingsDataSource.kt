/*
 * Declares the suspend read and write calls for app-wide flags, counters, locale, dark mode,
 * device id and startup data, so each must be called from a coroutine. Most values come as a
 * setter plus a get or is reader of the same type. Several markers, such as
 * setLanguagePopupShowed, setInAppRateUsRequested and setNotificationPermissionRequested, take no
 * argument, and no call here clears them.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.domain.models.AppStartupModel
import java.util.Locale

/**
 * App-wide flags and counters kept in the settings store.
 */
interface MainSettingsDataSource {
    /**
     * The stored language is offered in two forms: a Locale here and a String from getLocaleCode.
     * setLocaleCode writes it from a LanguageValue.
     */
    suspend fun getLocale(): Locale
    suspend fun setPlayerMatchStatsHintShownCount(count: Int)
    suspend fun getLocaleCode(): String
    suspend fun setLatestUpdateAttemptAppVersionCode(versionCode: Int)
    suspend fun setPlayerMatchStatsHintDismissed(dismissed: Boolean)
    suspend fun getMatchCenterSwipeMenuHintShownFlag(): Boolean
    suspend fun getLatestUpdateAttemptAppVersionCode(): Int
    /**
     * Writes the whole AppStartupModel at once. To change one field, read it with loadStartupData,
     * copy it and write the copy back.
     */
    suspend fun setStartupData(startupData: AppStartupModel)
    suspend fun setLocaleCode(value: LanguageValue)
    suspend fun getOnboardingActivationCounter(): Int
    suspend fun getNetworkMonitorIsEnabledFlag(): Boolean
    suspend fun getPlayerMatchStatsHintDismissed(): Boolean
    suspend fun setAppColorThemeChanged()
    suspend fun setLanguagePopupShowed()
    suspend fun setDarkMode(darkMode: Boolean)
    suspend fun isInAppRateUsRequested(): Boolean
    suspend fun loadStartupData(): AppStartupModel
    suspend fun setNotificationPermissionRequested()
    suspend fun getOnboardingShownFlag(): Boolean
    suspend fun isDarkMode(): Boolean
    suspend fun getRateUsBannerClosedSessionNumber(): Int
    suspend fun getMatchCenterAllSessionCount(): Int
    suspend fun setInAppRateUsRequested()
    suspend fun setOnboardingShownFlag(shown: Boolean)
    suspend fun setOnboardingActivationCounter(counter: Int)
    suspend fun getPlayerMatchStatsHintShownCount(): Int
    suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean)
    suspend fun isNotificationPermissionRequested(): Boolean
    suspend fun setRateUsBannerClosedSessionNumber(sessionNumber: Int)
    suspend fun isAppColorThemeChanged(): Boolean
    suspend fun setMatchCenterSwipeMenuHintShownFlag(shown: Boolean)
    suspend fun isNeedShowMatchNotificationsDescription(): Boolean
    suspend fun setMatchCenterAllSessionCount(count: Int)
    suspend fun getDeviceId(): String
    /**
     * Pairs with isNeedShowMatchNotificationsDescription, but in the opposite sense, and takes no
     * value.
     */
    suspend fun setDontShowMatchNotificationsDescription()
}
