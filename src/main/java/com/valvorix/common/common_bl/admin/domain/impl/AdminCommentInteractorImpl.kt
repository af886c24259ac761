/*
 * Implements PermanentlyBanUserInteractor; moderateComment hands the id straight to
 * repository.permanentlyBanUser and returns whatever that call returns.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor

class AdminCommentInteractorImpl(private val repository: AdminRepository) :
    PermanentlyBanUserInteractor {
    override suspend fun moderateComment(id: String) = repository.permanentlyBanUser(id)
}
