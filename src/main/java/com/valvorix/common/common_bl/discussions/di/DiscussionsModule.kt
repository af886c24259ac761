/*
 * Supplies the module's only binding: GetUnreadDiscussionsCountInteractorImpl, wired from the
 * three values that DiscussionsComponent exposes.
 */
package com.valvorix.common.common_bl.discussions.di

import com.valvorix.common.common_bl.discussions.data.GetUnreadDiscussionsCountInteractorImpl
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class DiscussionsModule {

    /**
     * Returns a new instance per call and caches nothing here; DaggerDiscussionsComponentHolder
     * calls it once for every getter call.
     */
    @Provides
    fun provideGetUnreadDiscussionsCountInteractor(
        networkSource: DiscussionsNetworkSource,
        userSettings: UserSettingsDataSource,
        resultHandler: ResultHandler,
    ): GetUnreadDiscussionsCountInteractor = GetUnreadDiscussionsCountInteractorImpl(
        networkSource = networkSource,
        userSettings = userSettings,
        resultHandler = resultHandler,
    )
}
