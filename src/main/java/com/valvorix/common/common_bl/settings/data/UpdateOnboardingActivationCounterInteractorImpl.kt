/*
 * Copies the onboarding counter from remote config into local settings: execute fetches the remote
 * config, takes its onboardingCounter and stores it through the repository.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

internal class UpdateOnboardingActivationCounterInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val remoteConfigSource: RemoteConfigSource,
): UpdateOnboardingActivationCounterInteractor {

    override suspend fun execute(): OperationResult<Unit> {
        // The remote value is used as is, with no comparison against the stored counter, so each
        // execute overwrites it.
        val updatedRemoteOnboardingCounter = remoteConfigSource.fetchConfig().onboardingCounter
        // The write's OperationResult is returned, so a failed save reaches the caller.
        return settingsRepository.setOnboardingActivationCounter(updatedRemoteOnboardingCounter)
    }

}
