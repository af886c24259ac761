/*
 * Builds the TableNetworkSource from an ApolloClient, a LocaleMapper and a TableMapper, so the
 * TableMapper must already be available.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.TableMapper;
import com.valvorix.core.core_network.source.TableNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TableNetworkSourceProvider implements Factory {
    public static TableNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, LocaleMapper localeMapper, TableMapper tableMapper) {
        // Note the order: the LocaleMapper comes before the TableMapper. A null from the module
        // throws NullPointerException.
        return (TableNetworkSource) Preconditions.checkNotNullFromProvides(sourcesModule.provideTableNetworkSource(
                apolloClient, localeMapper, tableMapper));
    }
}
