/*
 * Lists the six objects the subscriptions component needs from outside: remote config, network
 * settings, activities watcher, coroutine dispatchers, the add-premium interactor and the event
 * mediator. The component's provider classes call these getters on demand and throw
 * NullPointerException if any of them returns null.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface SubscriptionsDependencies extends ComponentDependencies {
    RemoteConfigSource getRemoteSettings();
    NetworkSettingsLocalSource getNetworkSettings();
    ActivitiesWatcher getActivitiesWatcher();
    CoroutineDispatchers getCoroutines();
    AddPremiumForCurrentUserInteractor getUser();
    EventMediator getEventMediator();
}
