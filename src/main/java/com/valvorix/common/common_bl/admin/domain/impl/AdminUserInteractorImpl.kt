/*
 * Implements DeleteUserPostInteractor; moderateUser passes the id to repository.deleteUserPost and
 * returns that call's result unchanged.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor

class AdminUserInteractorImpl(private val repository: AdminRepository) : DeleteUserPostInteractor {
    override suspend fun moderateUser(id: String) = repository.deleteUserPost(id)
}
