/*
 * Reads and writes the user profile and push-notification fields of one Settings record kept in a
 * DataStore. Each getter reads only the first snapshot that `data` emits, and falls back to an
 * empty string or fixed values when a section is null. Each setter rebuilds the record inside
 * `updateData` by copying it through builders and replacing only the fields it targets, so every
 * other field keeps its stored value.
 */
package com.valvorix.core.core_settings.data.user

import androidx.datastore.core.DataStore
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.setBooleanValue
import com.valvorix.core.core_settings.data.ext.toBooleanOrTrue
import com.valvorix.core.core_settings.domain.models.UserSettings
import kotlinx.coroutines.flow.first

class UserDataLocalSourceImpl(private val settingsDataStore: DataStore<Settings>) : UserSettingsDataSource {

    /**
     * Returns an empty string when no profile is stored, so callers see an empty string rather
     * than null when there is no user.
     */
    override suspend fun getUserId(): String = settingsDataStore.data.first().userProfile?.id ?: ""

    override suspend fun getPushToken(): String = settingsDataStore.data.first().pushSettings?.pushToken ?: ""

    /**
     * The profile is built fresh, so the session number and the supported-session counter are
     * copied from the stored profile to keep them from resetting when the id, name, logo and token
     * change.
     */
    override suspend fun setUserData(id: String, name: String, logo: String, token: String) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setUserProfile(
                Settings.UserProfile.newBuilder().setId(id).setName(name).setLogo(logo)
                    .setSessionNumber(settings.userProfile.sessionNumber)
                    .setUserAfterAppSupportedSessionCounter(settings.userProfile.userAfterAppSupportedSessionCounter)
                    .setUserToken(token).build()
            ).build()
        }
    }

    override suspend fun getUserToken(): String {
        return settingsDataStore.data.first().userProfile?.userToken ?: ""
    }

    /**
     * Storing a new token also sets `pushSent` to false, so the new token counts as undelivered
     * until `setPushTokenSentToServer(true)` is called.
     */
    override suspend fun setPushToken(token: String) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder().setPushToken(token).setPushSent(false).build()
            ).build()
        }
    }

    override suspend fun setPushTokenSentToServer(success: Boolean) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder().setPushSent(success).build()
            ).build()
        }
    }

    /**
     * The language-sent flag lives inside the push settings section, next to `pushSent`.
     */
    override suspend fun setLanguageSentToServer(success: Boolean) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder().setLanguageSent(success).build()
            ).build()
        }
    }

    /**
     * Wraps the flag in `BooleanDefaultTrue` through `setBooleanValue`; `getPushSettings` reads it
     * back through `toBooleanOrTrue`.
     */
    override suspend fun setMatchEventsNotificationsOn(on: Boolean) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder()
                    .setMatchEventsOn(Settings.BooleanDefaultTrue.newBuilder().setBooleanValue(on).build()).build()
            ).build()
        }
    }

    override suspend fun setSocialNotificationsOn(on: Boolean) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder()
                    .setSocialNotificationsOn(Settings.BooleanDefaultTrue.newBuilder().setBooleanValue(on).build())
                    .build()
            ).build()
        }
    }

    override suspend fun setNewsNotificationsOn(on: Boolean) {
        settingsDataStore.updateData { settings ->
            settings.toBuilder().setPushSettings(
                settings.pushSettings.toBuilder()
                    .setNewsNotificationsOn(Settings.BooleanDefaultTrue.newBuilder().setBooleanValue(on).build())
                    .build()
            ).build()
        }
    }

    /**
     * If `pushSettings` is null, all three toggles fall back to false and the token to an empty
     * string. Otherwise each toggle is read through `toBooleanOrTrue`, and the constructor order
     * is news, match events, social, token, sent, language.
     */
    override suspend fun getPushSettings(): UserSettings = settingsDataStore.data.first().pushSettings?.let {
        UserSettings(
            it.newsNotificationsOn.toBooleanOrTrue(),
            it.matchEventsOn.toBooleanOrTrue(),
            it.socialNotificationsOn.toBooleanOrTrue(),
            it.pushToken,
            it.pushSent,
            it.languageSent
        )
    } ?: UserSettings(false, false, false, "", false, false)
}
