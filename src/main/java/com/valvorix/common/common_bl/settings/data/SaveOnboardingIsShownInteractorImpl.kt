/*
 * Records that onboarding was shown, then updates the onboarding activation counter, chaining both
 * steps through their results.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor
import com.valvorix.common.common_utils.result_api.flatMapSuspend

class SaveOnboardingIsShownInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val updateOnboardingActivationCounterInteractor: UpdateOnboardingActivationCounterInteractor
) : SaveOnboardingIsShownInteractor {

    override suspend fun execute() =
        settingsRepository.setOnboardingShownFlag(true).flatMapSuspend {
            updateOnboardingActivationCounterInteractor.execute()
        }
}
