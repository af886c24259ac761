package com.valvorix.common.common_main.push

import com.valvorix.core.core_settings.domain.models.UserSettings

/**
 * The device's push subscriptions: the token, the three categories (news, match events, social)
 * and their sync with the backend.
 */
interface PushSettingsInteractor {
    /** The stored push settings: the category flags, the token and whether both were sent. */
    suspend fun getPushSettings(): UserSettings

    /** Stores a new token and sends it with the current categories; returns at once. */
    fun saveToken(token: String)

    /** Marks token and language as not sent, so the next sync sends them again. */
    fun resetPushSettings()

    /** While not allowed, turning all categories on leaves them off. */
    fun setNotificationPermissionAllowed(allowed: Boolean)

    suspend fun toggleAllNotifications(enabled: Boolean)
}
