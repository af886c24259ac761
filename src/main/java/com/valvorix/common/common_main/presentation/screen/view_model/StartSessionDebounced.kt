/*
 * After a short wait, runs the session startup calls in a fixed order and passes on the
 * notification-permission flag.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StartSessionDebounced(
    private val model: MainActivityViewModel,
    private val ignoreNotificationPermission: Boolean,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        // If the coroutine is cancelled within this 1000 ms wait, none of the calls below run.
        delay(1000)
        model.callLoadLanguagePopupShown(ignoreNotificationPermission)
        model.callFetchLatestUpdateAttemptVersion()
        model.callRequestAdsGdpr()
        model.mainActivityInteractor.startSession()
        model.callBindCurrentUserToPremium()
    }
}
