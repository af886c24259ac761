/*
 * Lists what the subscriptions component takes from outside: a subscriptions interactor, used by
 * nine of its ten getters, plus a result handler, main settings and a remote config source.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;

/**
 * Everything the subscriptions component takes from outside.
 */
public interface SubscriptionsDependencies {
    SubscriptionsInteractor subscriptionsInteractor();

    ResultHandler resultHandler();

    MainSettingsDataSource mainSettings();

    RemoteConfigSource remoteConfigSource();
}
