package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.settings.AppLanguage
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.domain.models.AppStartupModel

/**
 * The main screen's settings: language, theme, cache, start-up data and push subscriptions.
 * Suspending members read or write the stored settings; getLanguages and resetPushSettings return
 * without suspending.
 */
interface MainActivityInteractor {

    fun getLanguages(): List<AppLanguage>

    suspend fun saveLanguage(value: LanguageValue)

    /** A null language leaves the stored one as it is. */
    suspend fun setLanguage(value: LanguageValue?)

    suspend fun refreshLocalSettings()

    suspend fun loadStartupData(): AppStartupModel

    /** The start's language popup was shown: later starts skip it. */
    suspend fun setLanguagePopupShowed()

    fun resetPushSettings()

    suspend fun setDarkModeEnabled(enabled: Boolean)

    suspend fun isDarkMode(): Boolean

    suspend fun setSessionStartedRelatedSettings()

    suspend fun isSubscribedToAllPushNotifications(): Boolean

    suspend fun subscribeToNotifications()
}
