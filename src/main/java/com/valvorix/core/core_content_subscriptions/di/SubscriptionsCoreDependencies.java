/*
 * Defines the six inputs the content subscriptions component reads from outside: two network
 * sources, two settings sources, coroutine scopes and dispatchers. The builder's dependencies()
 * takes an implementation, and the component reads each getter lazily, when a provider first needs
 * it.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * Everything the content subscriptions component takes from outside. No getter may return null.
 */
public interface SubscriptionsCoreDependencies extends ComponentDependencies {
    /**
     * The repository uses this source for match subscription calls.
     */
    SubscriptionsNetworkSource getSubscriptionsNetworkSource();

    /**
     * Only the manager receives this source.
     */
    PushSettingsNetworkSource getPushSettingsNetworkSource();

    MainSettingsDataSource getMainSettings();

    UserSettingsDataSource getUserSettings();

    CoroutineScopes getCoroutineScopes();

    CoroutineDispatchers getCoroutineDispatchers();
}
