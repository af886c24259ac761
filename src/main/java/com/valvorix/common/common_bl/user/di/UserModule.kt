/*
 * Dagger module that supplies the user repository and the interactors built on it.
 * provideUserRepository combines the settings data source, the profile network source, the result
 * handler and the app type holder into UserRepositoryImpl. Every interactor provider takes that
 * UserRepository as a parameter, so Dagger resolves the repository before any interactor. No
 * provider carries a scope annotation, so Dagger calls the method again for each injection
 * request.
 */
package com.valvorix.common.common_bl.user.di

import com.valvorix.common.common_bl.user.data.AddPremiumForCurrentUserInteractorImpl
import com.valvorix.common.common_bl.user.data.GetCurrentUserAuthTokenInteractorImpl
import com.valvorix.common.common_bl.user.data.GetUserIdInteractorImpl
import com.valvorix.common.common_bl.user.data.GetUserInfoInteractorImpl
import com.valvorix.common.common_bl.user.data.UserRepositoryImpl
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class UserModule {

    @Provides
    fun provideUserRepository(
        resultHandler: ResultHandler,
        userDataLocalSource: UserSettingsDataSource,
        profileNetworkSource: ProfileNetworkSource,
        appTypeHolder: AppTypeHolder
    ): UserRepository =
        UserRepositoryImpl(userDataLocalSource, profileNetworkSource, resultHandler, appTypeHolder)

    @Provides
    fun provideGetCurrentUserAuthTokenInteractor(repository: UserRepository): GetCurrentUserAuthTokenInteractor =
        GetCurrentUserAuthTokenInteractorImpl(repository)

    @Provides
    fun provideGetCurrentUserInfoInteractor(repository: UserRepository): GetCurrentUserInfoInteractor =
        GetUserInfoInteractorImpl(repository)

    @Provides
    fun provideGetCurrentUserIdInteractor(repository: UserRepository): GetCurrentUserIdInteractor =
        GetUserIdInteractorImpl(repository)

    /**
     * This is the only interactor that also receives the settings data source directly, alongside
     * the repository.
     */
    @Provides
    fun provideAddPremiumForCurrentUserInteractor(repository: UserRepository, userDataLocalSource: UserSettingsDataSource): AddPremiumForCurrentUserInteractor =
        AddPremiumForCurrentUserInteractorImpl(repository, userDataLocalSource)
}
