/*
 * Dagger module that binds the subscriptions repository and manager interfaces to their
 * implementations, both scoped to ContentSubscriptionsScope so the component reuses one of each.
 * Dagger feeds the repository from createSubscriptionsRepository into createSubscriptionManager.
 * The network sources, settings sources, coroutine scopes and dispatchers are not provided here,
 * so they must come from SubscriptionsCoreDependencies.
 */
package com.valvorix.core.core_content_subscriptions.di

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManagerImpl
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository
import com.valvorix.core.core_content_subscriptions.repository.ContentSubscriptionsRepositoryImpl
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class ContentSubscriptionsModule {

    /**
     * Scoped provider: the first request builds the manager, and the component hands back that
     * same object on every later request.
     */
    @ContentSubscriptionsScope
    @Provides
    fun createSubscriptionManager(
        contentSubscriptionsRepository: ContentSubscriptionsRepository,
        userDataLocalSource: UserSettingsDataSource,
        pushSettingsNetworkSource: PushSettingsNetworkSource,
        appScopeProvider: CoroutineScopes,
        dispatcherProvider: CoroutineDispatchers,
    ): ContentSubscriptionManager {
        return ContentSubscriptionManagerImpl (
            contentSubscriptionsRepository = contentSubscriptionsRepository,
            userDataLocalSource = userDataLocalSource,
            pushSettingsNetworkSource = pushSettingsNetworkSource,
            appScopeProvider = appScopeProvider,
            dispatcherProvider = dispatcherProvider,
        )
    }

    /**
     * Repository built from the subscriptions network source and the main settings source; it is
     * also scoped, so the manager and any other consumer share one instance.
     */
    @ContentSubscriptionsScope
    @Provides
    fun createSubscriptionsRepository(
        subscriptionsNetworkSource: SubscriptionsNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
    ): ContentSubscriptionsRepository =
        ContentSubscriptionsRepositoryImpl(
            subscriptionsNetworkSource = subscriptionsNetworkSource,
            settingsLocalSource = settingsLocalSource,
        )
}
