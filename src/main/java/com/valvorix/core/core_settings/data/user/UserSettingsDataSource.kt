/*
 * Declares suspend calls for the signed-in user and push state. setUserData writes id, name, logo
 * and token in one call, but only id and token have getters here. getPushSettings returns the
 * notification switches and push token together as one UserSettings.
 */
package com.valvorix.core.core_settings.data.user

import com.valvorix.core.core_settings.domain.models.UserSettings

/**
 * The signed-in user and push settings kept in the settings store.
 */
interface UserSettingsDataSource {
    suspend fun getUserId(): String
    suspend fun getPushToken(): String
    suspend fun setUserData(id: String, name: String, logo: String, token: String)
    suspend fun getUserToken(): String
    suspend fun setPushToken(token: String)
    suspend fun setPushTokenSentToServer(success: Boolean)
    suspend fun setLanguageSentToServer(success: Boolean)
    suspend fun setMatchEventsNotificationsOn(on: Boolean)
    suspend fun setSocialNotificationsOn(on: Boolean)
    suspend fun setNewsNotificationsOn(on: Boolean)
    suspend fun getPushSettings(): UserSettings
}
