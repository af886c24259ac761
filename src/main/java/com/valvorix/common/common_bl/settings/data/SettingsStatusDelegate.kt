package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import kotlinx.coroutines.flow.Flow

internal class SettingsStatusDelegate(
    private val settingsRepository: SettingsRepository,
) : GetOnboardingIsShownInteractor {
    /**
     * Streams the stored onboarding-shown flag straight from the repository, with no caching or
     * transformation.
     */
    override suspend fun getOnboardingStatus(): Flow<Boolean> = settingsRepository.getOnboardingShownFlag()
}
