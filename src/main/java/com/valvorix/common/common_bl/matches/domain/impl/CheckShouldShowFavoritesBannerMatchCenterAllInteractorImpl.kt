/*
 * Turns the stored match-center-all session count from MatchesSettingsRepository into a yes/no
 * answer. IncreaseMatchCenterAllSessionCountInteractorImpl raises that same count by one per call.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerMatchCenterAllInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesSettingsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.map

class CheckShouldShowFavoritesBannerMatchCenterAllInteractorImpl(
    private val matchesSettingsRepository: MatchesSettingsRepository
) : CheckShouldShowFavoritesBannerMatchCenterAllInteractor {
    /**
     * The threshold is inclusive: a stored count of 5 gives true and 6 gives false.
     */
    override suspend fun execute(): OperationResult<Boolean> =
        matchesSettingsRepository.getMatchCenterAllSessionCount().map { count -> count <= 5 }
}
