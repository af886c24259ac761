/*
 * Sets every push notification category to one on/off value: it loads the stored push settings and
 * language at the same time, then passes the settings' token, the language and the flag to
 * updatePushSettings.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PushSettingsInteractorImplToggleAllNotifications(
    private val enabled: Boolean,
    private val impl: PushSettingsInteractorImpl,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.navigator.debug("push debug all notifications enabled: $enabled")
        // Push settings and language are loaded in parallel
        val deferredSettings = scope.async(impl.dispatchers.background()) { impl.settingsInteractor.getPushSettings() }
        val deferredLanguage = scope.async(impl.dispatchers.background()) { impl.settingsInteractor.getLanguage() }
        // Awaiting the settings first does not block the language fetch, which is already running;
        // only the token is used from the settings.
        val token = deferredSettings.await().token
        val language = deferredLanguage.await()
        // The same flag fills all three category arguments, so the categories switch together.
        impl.updatePushSettings(
            token,
            language,
            enabled,
            enabled,
            enabled
        )
    }
}
