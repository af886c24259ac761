/*
 * Wires the admin moderation layer by hand. One factory builds AdminRepositoryImpl from the
 * network source and result handler. Each other factory wraps a given AdminRepository in one
 * interactor implementation and returns it as a domain interface, so consumers depend only on that
 * interface and not on the Impl class.
 */
package com.valvorix.common.common_bl.admin.di

import com.valvorix.common.common_bl.admin.data.AdminRepositoryImpl
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.impl.AdminBlockInteractorImpl
import com.valvorix.common.common_bl.admin.domain.impl.AdminCommentInteractorImpl
import com.valvorix.common.common_bl.admin.domain.impl.AdminContentInteractorImpl
import com.valvorix.common.common_bl.admin.domain.impl.AdminUserInteractorImpl
import com.valvorix.common.common_bl.admin.domain.impl.AdminVoteInteractorImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.AdminNetworkSource

class AdminModule {

    /**
     * Exposes AdminContentInteractorImpl under the AdminChecker interface; its moderateContent
     * forwards to deleteUserComment on the repository.
     */
    fun provideContentInteractor(
        repository: AdminRepository
    ): AdminChecker {
        return AdminContentInteractorImpl(repository)
    }

    fun provideUserInteractor(
        repository: AdminRepository
    ): DeleteUserPostInteractor {
        return AdminUserInteractorImpl(repository)
    }

    fun provideCommentInteractor(
        repository: AdminRepository
    ): PermanentlyBanUserInteractor {
        return AdminCommentInteractorImpl(repository)
    }

    /**
     * Exposes AdminBlockInteractorImpl as TemporaryBanUserInteractor, so moderateBlock ends in
     * temporaryBanUser.
     */
    fun provideBlockInteractor(
        repository: AdminRepository
    ): TemporaryBanUserInteractor {
        return AdminBlockInteractorImpl(repository)
    }

    fun provideVoteInteractor(
        repository: AdminRepository
    ): AddReactionsToContentInteractor {
        return AdminVoteInteractorImpl(repository)
    }

    /**
     * Only place the repository is created; every interactor factory above takes this
     * AdminRepository as its input, so this provider must be resolvable before any of them.
     */
    fun provideAdminRepository(
        adminNetworkSource: AdminNetworkSource,
        resultHandler: ResultHandler
    ): AdminRepository {
        return AdminRepositoryImpl(adminNetworkSource, resultHandler)
    }
}
