/*
 * Increments the persisted match-center-all session count by reading it and saving the value plus
 * one. CheckShouldShowFavoritesBannerMatchCenterAllInteractorImpl compares this counter against 5.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend

class IncreaseMatchCenterAllSessionCountInteractorImpl(
    private val matchesSettingsRepository: MatchesSettingsRepository
) : IncreaseMatchCenterAllSessionCountInteractor {
    override suspend fun execute(): OperationResult<Unit> {
        // flatMapSuspend chains the suspend save onto the read, so the save runs only after the
        // read. For example, a stored 3 is saved back as 4.
        return matchesSettingsRepository.getMatchCenterAllSessionCount()
            .flatMapSuspend { count ->
                matchesSettingsRepository.saveMatchCenterAllSessionCount(count + 1)
            }
    }
}
