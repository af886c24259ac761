/*
 * Decides whether onboarding should be shown by combining a locally stored activation counter, a
 * remote-config counter and a stored shown flag. The local counter is read first, and only when
 * that read succeeds are the remote counter and the flag consulted. A failed result anywhere in
 * that chain falls back to a second read of the flag alone.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapErrorSuspend
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

class CheckShouldShowOnboardingInteractorImpl(
    private val getOnboardingIsShownInteractor: SettingsRepository,
    private val remoteConfigSource: RemoteConfigSource,
    private val getLocalOnboardingActivationCounterInteractor: GetLocalOnboardingActivationCounterInteractor,
) : CheckShouldShowOnboardingInteractor {
    override suspend fun execute(): OperationResult<Boolean> {
        return getLocalOnboardingActivationCounterInteractor
            .getOnboardingCompleted()
            .flatMapSuspend { localOnboardingCounter ->
                val remoteCounter = remoteConfigSource.fetchConfig().onboardingCounter
                // Shows onboarding when the remote counter is above the local one, or when it was
                // never shown. For example, remote 3, local 2 and shown true give true, while
                // remote 2, local 2 and shown true give false.
                getOnboardingIsShownInteractor.getOnboardingShownFlag().mapSuspend { isShown ->
                    remoteCounter > localOnboardingCounter || !isShown
                }
            }.flatMapErrorSuspend {
                // On any failure above, decide only by whether onboarding was already shown
                getOnboardingIsShownInteractor.getOnboardingShownFlag().mapSuspend { !it }
            }
    }
}
