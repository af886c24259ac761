/*
 * Supplies the SubscriptionsNetworkSource from an ApolloClient and a LocaleMapper through
 * SourcesModule, and rejects null.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SubscriptionsNetworkSource. SourcesModule builds it from an ApolloClient and a
 * LocaleMapper, and the result is null-checked.
 */
public abstract class SubscriptionsNetworkSourceProvider implements Factory {
    public static SubscriptionsNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, LocaleMapper localeMapper) {
        // If the module returns null, this throws NullPointerException instead of returning it.
        return (SubscriptionsNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideSubscriptionsNetworkSource(
                apolloClient, localeMapper));
    }
}
