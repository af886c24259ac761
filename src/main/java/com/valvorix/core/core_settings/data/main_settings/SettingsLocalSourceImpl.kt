/*
 * Reads and writes app settings held in one DataStore<Settings> record. Each getter takes the
 * first emitted snapshot through firstOrNull and falls back to a fixed default when none arrives:
 * false, 0, or true for the match-notification description. Each setter runs updateData on a
 * builder copy of the current record, and nested userProfile and pushSettings messages are rebuilt
 * from their current values so their other fields survive. getLocaleCode and getDeviceId create
 * and store a value when none is saved: the locale is written in the background, and the device id
 * inside updateData before returning.
 */
package com.valvorix.core.core_settings.data.main_settings

import androidx.datastore.core.DataStore
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findByCodeOrDefault
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.toBooleanOrTrue
import com.valvorix.core.core_settings.domain.models.AppStartupModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.UUID

class SettingsLocalSourceImpl(
    private val settingsDataStore: DataStore<Settings>,
    private val languagesProvider: LanguageProvider,
    private val appScopeProvider: CoroutineScopes,
) : MainSettingsDataSource {

    /**
     * Resolves the code from getLocaleCode into a LanguageValue, passing null as the fallback,
     * then builds the Locale from that value's code and countryCode.
     */
    override suspend fun getLocale(): Locale {
        val value = getLocaleCode().findByCodeOrDefault(null)
        return Locale(value.code, value.countryCode)
    }

    override suspend fun setPlayerMatchStatsHintShownCount(count: Int) {
        settingsDataStore.updateData { it.toBuilder().setPlayerMatchStatsHintCount(count).build() }
    }

    override suspend fun getLocaleCode(): String {
        // A stored code is used only when non-empty and is passed through findByCodeOrDefault with
        // the provider's default settings as fallback, so an unrecognised stored code returns the
        // default's code. The inner return exits getLocaleCode directly.
        settingsDataStore.data.firstOrNull()?.language?.value
            ?.takeIf { it.isNotEmpty() }
            ?.let { it.findByCodeOrDefault(languagesProvider.getDefaultSettings().value).code }
            ?.let { return it }
        // No saved language yet: use the current one and persist it in the background
        return run {
            val currentSettings = languagesProvider.getCurrentSettings()
            // The write is launched on the app's default scope and not awaited, so the current
            // code is returned at once. Any call made before that write lands takes this branch
            // again and launches another write.
            appScopeProvider.defaultScope().launch {
                setLocaleCode(currentSettings.value)
            }
            currentSettings.value.code
        }
    }

    override suspend fun setLatestUpdateAttemptAppVersionCode(versionCode: Int) {
        // Builds on it.userProfile rather than a fresh builder, so session counters and rate-us
        // fields in the profile are kept.
        settingsDataStore.updateData {
            it.toBuilder()
                .setUserProfile(it.userProfile.toBuilder().setLatestUpdateAttemptAppVersionCode(versionCode))
                .build()
        }
    }

    override suspend fun setPlayerMatchStatsHintDismissed(dismissed: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setPlayerMatchStatsHintDismissed(dismissed).build() }
    }

    /**
     * This getter and the other plain getters read a single snapshot and do not observe later
     * changes; an absent snapshot gives the default after the elvis operator.
     */
    override suspend fun getMatchCenterSwipeMenuHintShownFlag(): Boolean =
        settingsDataStore.data.firstOrNull()?.matchCenterSwipeHintShown ?: false

    override suspend fun getLatestUpdateAttemptAppVersionCode(): Int =
        settingsDataStore.data.firstOrNull()?.userProfile?.latestUpdateAttemptAppVersionCode ?: 0

    override suspend fun setStartupData(startupData: AppStartupModel) {
        settingsDataStore.updateData {
            it.toBuilder()
                .setUserProfile(
                    it.userProfile.toBuilder()
                        .setSessionNumber(startupData.sessionNumber)
                        .setUserAfterAppSupportedSessionCounter(startupData.userAfterAppSupportedSessionCounter)
                )
                .build()
        }
    }

    /**
     * Replaces the whole Language message with a new one that carries only the code, so any other
     * field set on the stored Language is dropped.
     */
    override suspend fun setLocaleCode(value: LanguageValue) {
        settingsDataStore.updateData {
            it.toBuilder()
                .setLanguage(Settings.Language.newBuilder().setValue(value.code))
                .build()
        }
    }

    override suspend fun getOnboardingActivationCounter(): Int =
        settingsDataStore.data.firstOrNull()?.onboardingActivationCounter ?: 0

    override suspend fun getNetworkMonitorIsEnabledFlag(): Boolean =
        settingsDataStore.data.firstOrNull()?.networkMonitorEnabled ?: false

    override suspend fun getPlayerMatchStatsHintDismissed(): Boolean =
        settingsDataStore.data.firstOrNull()?.playerMatchStatsHintDismissed ?: false

    /**
     * Only true is ever written here, and no method in this class clears the flag;
     * setLanguagePopupShowed, setNotificationPermissionRequested and setInAppRateUsRequested
     * behave the same way.
     */
    override suspend fun setAppColorThemeChanged() {
        settingsDataStore.updateData { it.toBuilder().setAppColorThemeChanged(true).build() }
    }

    override suspend fun setLanguagePopupShowed() {
        settingsDataStore.updateData { it.toBuilder().setLanguagePopupShowed(true).build() }
    }

    override suspend fun setDarkMode(darkMode: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setDarkMode(darkMode).build() }
    }

    override suspend fun isInAppRateUsRequested(): Boolean =
        settingsDataStore.data.firstOrNull()?.userProfile?.rateUsRequested ?: false

    override suspend fun loadStartupData(): AppStartupModel =
        settingsDataStore.data.firstOrNull()?.let {
            // The session number is returned one above the stored value, so a stored 4 gives 5.
            // Storing it happens only when setStartupData is called with the model. With no
            // snapshot, the fallback model has session number 0.
            AppStartupModel(
                it.languagePopupShowed,
                it.appColorThemeChanged,
                it.userProfile.userAfterAppSupportedSessionCounter,
                it.userProfile.sessionNumber + 1
            )
        } ?: AppStartupModel(false, false, false, 0)

    override suspend fun setNotificationPermissionRequested() {
        settingsDataStore.updateData { it.toBuilder().setNotificationPermissionRequested(true).build() }
    }

    override suspend fun getOnboardingShownFlag(): Boolean =
        settingsDataStore.data.firstOrNull()?.onboardingShown ?: false

    override suspend fun isDarkMode(): Boolean =
        settingsDataStore.data.firstOrNull()?.darkMode ?: false

    /**
     * Returns 0 both when nothing is stored and when the banner session was never set.
     */
    override suspend fun getRateUsBannerClosedSessionNumber(): Int =
        settingsDataStore.data.firstOrNull()?.userProfile?.rateUsBannerClosedSessionNumber ?: 0

    override suspend fun getMatchCenterAllSessionCount(): Int =
        settingsDataStore.data.firstOrNull()?.matchCenterSessionCount ?: 0

    override suspend fun setInAppRateUsRequested() {
        settingsDataStore.updateData {
            it.toBuilder()
                .setUserProfile(it.userProfile.toBuilder().setRateUsRequested(true))
                .build()
        }
    }

    override suspend fun setOnboardingShownFlag(shown: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setOnboardingShown(shown).build() }
    }

    override suspend fun setOnboardingActivationCounter(counter: Int) {
        settingsDataStore.updateData { it.toBuilder().setOnboardingActivationCounter(counter).build() }
    }

    override suspend fun getPlayerMatchStatsHintShownCount(): Int =
        settingsDataStore.data.firstOrNull()?.playerMatchStatsHintCount ?: 0

    override suspend fun setNetworkMonitorIsEnabledFlag(enabled: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setNetworkMonitorEnabled(enabled).build() }
    }

    override suspend fun isNotificationPermissionRequested(): Boolean =
        settingsDataStore.data.firstOrNull()?.notificationPermissionRequested ?: false

    override suspend fun setRateUsBannerClosedSessionNumber(sessionNumber: Int) {
        settingsDataStore.updateData {
            it.toBuilder()
                .setUserProfile(it.userProfile.toBuilder().setRateUsBannerClosedSessionNumber(sessionNumber))
                .build()
        }
    }

    override suspend fun isAppColorThemeChanged(): Boolean =
        settingsDataStore.data.firstOrNull()?.appColorThemeChanged ?: false

    override suspend fun setMatchCenterSwipeMenuHintShownFlag(shown: Boolean) {
        settingsDataStore.updateData { it.toBuilder().setMatchCenterSwipeHintShown(shown).build() }
    }

    /**
     * The field is read through toBooleanOrTrue, and a missing snapshot or pushSettings also
     * yields true. Only setDontShowMatchNotificationsDescription writes a value, and it writes
     * FALSE.
     */
    override suspend fun isNeedShowMatchNotificationsDescription(): Boolean =
        settingsDataStore.data.firstOrNull()?.pushSettings?.showMatchSubscriptionDescription
            ?.toBooleanOrTrue() ?: true

    override suspend fun setMatchCenterAllSessionCount(count: Int) {
        settingsDataStore.updateData { it.toBuilder().setMatchCenterSessionCount(count).build() }
    }

    override suspend fun getDeviceId(): String = settingsDataStore.data.firstOrNull()
        ?.deviceId?.takeIf { it.isNotEmpty() } ?: run {
        // A UUID string is 36 characters, so take with the 100-character limit keeps it whole.
        val deviceId = UUID.randomUUID().toString().take(DEVICE_ID_MAX_LENGTH)
        settingsDataStore.updateData {
            // The stored id is checked again inside the atomic update. If another call stored an
            // id after the first read, that id is kept, and the returned deviceId comes from the
            // record updateData produced.
            if (it.deviceId.isNotEmpty()) it else it.toBuilder().setDeviceId(deviceId).build()
        }.deviceId
    }

    override suspend fun setDontShowMatchNotificationsDescription() {
        settingsDataStore.updateData {
            it.toBuilder()
                .setPushSettings(
                    it.pushSettings.toBuilder()
                        .setShowMatchSubscriptionDescription(Settings.BooleanDefaultTrue.FALSE)
                )
                .build()
        }
    }

    /**
     * Holds the cap applied to generated device ids in getDeviceId.
     */
    private companion object {
        private const val DEVICE_ID_MAX_LENGTH = 100
    }
}
