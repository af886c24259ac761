package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;

import dagger.internal.c;
import dagger.internal.f;

public abstract class SubscriptionsNetworkSourceProvider implements c {
    public static SubscriptionsNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, LocaleMapper localeMapper) {
        // Needs only the Apollo client and LocaleMapper; no domain mapper is passed to the module.
        return (SubscriptionsNetworkSource) f.e(sourcesModule.provideSubscriptionsNetworkSource(
                apolloClient, localeMapper));
    }
}
