/*
 * Runs a SettingsWriter in the background: launchIn starts a coroutine in the given scope that
 * builds the writer from the six constructor values unchanged and calls write.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SendTokenSettingsLauncher(
    private val newsResult: OperationResult<Boolean>,
    private val impl: PushSettingsInteractorImpl,
    private val newsOn: Boolean,
    private val matchesResult: OperationResult<Boolean>,
    private val matchesOn: Boolean,
    private val socialResult: OperationResult<Boolean>,
) {
    /**
     * The Job is returned as is, so the caller can join or cancel the pending write.
     */
    fun launchIn(scope: CoroutineScope): Job = scope.launch {
        SettingsWriter(
            newsResult = newsResult,
            impl = impl,
            newsOn = newsOn,
            matchesResult = matchesResult,
            matchesOn = matchesOn,
            socialResult = socialResult,
        ).write()
    }
}
