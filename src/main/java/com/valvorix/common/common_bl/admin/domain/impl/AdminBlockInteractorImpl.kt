/*
 * Implements TemporaryBanUserInteractor by passing moderateBlock's id and typeBlock unchanged to
 * repository.temporaryBanUser and returning its result as is.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor

class AdminBlockInteractorImpl(private val repository: AdminRepository) :
    TemporaryBanUserInteractor {
    override suspend fun moderateBlock(id: String, typeBlock: Int) =
        repository.temporaryBanUser(id, typeBlock)
}
