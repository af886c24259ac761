/*
 * Builds the PushSettingsNetworkSource. SourcesModule receives the ApolloClient, the
 * AppPushSubscriptionsSettings and a LocaleMapper, and a null result is rejected.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PushSettingsNetworkSourceProvider implements Factory {
    public static PushSettingsNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, AppPushSubscriptionsSettings appPushSubscriptionsSettings, LocaleMapper localeMapper) {
        // The three arguments keep parameter order. A null return throws NullPointerException, so
        // callers never receive a null source.
        return (PushSettingsNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.providePushSettingsNetworkSource(
                apolloClient, appPushSubscriptionsSettings, localeMapper));
    }
}
