/*
 * Declares one suspending check that takes no arguments and yields a Boolean wrapped in
 * OperationResult.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface CheckShouldShowFavoritesBannerMatchCenterAllInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
