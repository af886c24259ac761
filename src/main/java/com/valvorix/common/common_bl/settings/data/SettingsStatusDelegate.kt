package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_models.domain.OperationResult

internal class SettingsStatusDelegate(
    private val settingsRepository: SettingsRepository,
) : GetOnboardingIsShownInteractor {
    /**
     * Reads the stored onboarding-shown flag straight from the repository, with no caching or
     * transformation.
     */
    override suspend fun getOnboardingStatus(): OperationResult<Boolean> = settingsRepository.getOnboardingShownFlag()
}
