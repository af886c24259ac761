package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.event.NamedEvent

/**
 * Syncs the push token + notification preferences with the network.
 */
class SyncPushDataAction(private val impl: PushSettingsInteractorImpl) {

    /**
     * Skips all network work when nothing changed.
     */
    suspend fun run() {
        val localUserSettings = impl.userSettingsSource().getLoginStatus()
        val fromFirebase = impl.fetchFirebaseToken()
        val fromBackendBefore = impl
            .networkSettingsSource()
            .getCachedToken()

        // All four must hold to skip: a cached backend token, push on, token synced, and the
        // Firebase token unchanged.
        if (fromBackendBefore.isNotEmpty() &&
            localUserSettings.isPushEnabled() &&
            localUserSettings.isTokenSynced() &&
            fromFirebase == localUserSettings.savedPushToken()
        ) {
            return
        }

        // The token is saved before the sync, so it stays saved even if syncPushData throws.
        impl.saveNewToken(fromFirebase)
        val appTheme = impl.mainSettingsSource().getThemeMode()

        impl.syncPushData(
            fromFirebase = fromFirebase,
            appTheme = appTheme,
            newsEnabled = localUserSettings.isNewsEnabled(),
            socialEnabled = localUserSettings.isSocialEnabled(),
            matchesEnabled = localUserSettings.isMatchesEnabled(),
        )

        // Published only after syncPushData returns without throwing.
        impl.eventMediator().publish(NamedEvent(name = "push_token", value = fromFirebase))
    }
}
