package com.valvorix.core.core_network.di;

import android.content.Context;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.module_injector.ModuleDependencies;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

/**
 * Values the network module takes from outside. getConfigString is the default endpoint URL, used
 * when the endpoint provider gives an empty one.
 */
public interface SharedDependencies extends ModuleDependencies {
    AppTypeHolder getAppTypeHolder();

    Context getContext();

    String getConfigString();

    AppPushSubscriptionsSettings getAppPushSubscriptionsSettings();

    CoroutineDispatchers getCoroutineDispatchers();

    EventMediator getEventMediator();

    DateFormatter getDateProvider();

    /**
     * The endpoint URL chosen in the settings; empty means the configured default (getConfigString).
     */
    Function0<String> getEndpointProvider();

    Function0<String> getAuthTokenProvider();

    Function0<String> getPushTokenProvider();

    Function0<String> getDeviceIdProvider();

    Function0<String> getAntiDDOSHeaderProvider();

    Function0<Locale> getGetAppLanguageCode();
}
