/*
 * Lists the inputs the ads component needs from the host app: a context, coroutine dispatchers,
 * remote config, network settings, an event mediator, the premium check and the app type holder.
 * It extends ComponentDependencies, so it can be passed where that type is expected.
 */
package com.valvorix.core.core_ads.di;

import android.content.Context;

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * Everything the ads component takes from outside. No getter may return null.
 */
public interface AdsDependencies extends ComponentDependencies {
    Context getContext();

    CoroutineDispatchers getDispatchers();

    RemoteConfigSource getRemoteSettings();

    NetworkSettingsLocalSource getNetworkSettings();

    EventMediator getEventMediator();

    HasUserActivePremiumInteractor getSubscriptions();

    AppTypeHolder getAppTypeHolder();
}
