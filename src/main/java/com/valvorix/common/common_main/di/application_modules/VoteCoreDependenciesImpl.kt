/*
 * Supplies the vote core with its remote source, user settings and coroutine dispatchers,
 * forwarding each call to networkApi, settingsApi or commonUtilsApi.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.core.core_network.source.VoteRemoteSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * VoteCoreDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class VoteCoreDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val networkApi: SourceComponent,
    private val settingsApi: SettingsComponent,
) : VoteCoreDependencies {

    /**
     * These are plain functions, not stored values: each call delegates again, and nothing is
     * captured at construction.
     */
    override fun voteRemoteSource(): VoteRemoteSource = networkApi.getVoteRemoteSource()

    override fun userSettings(): UserSettingsDataSource = settingsApi.userSettings()

    override fun coroutineDispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()
}
