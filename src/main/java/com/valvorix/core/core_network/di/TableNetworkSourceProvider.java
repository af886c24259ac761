package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.TableMapper;
import com.valvorix.core.core_network.source.TableNetworkSource;

import dagger.internal.c;
import dagger.internal.f;

public abstract class TableNetworkSourceProvider implements c {
    public static TableNetworkSource provide(SourcesModule sourcesModule, ApolloClient apolloClient, LocaleMapper localeMapper, TableMapper tableMapper) {
        // LocaleMapper precedes TableMapper here and in the module call; TableMapperProvider must
        // have built the latter.
        return (TableNetworkSource) f.e(sourcesModule.provideTableNetworkSource(
                apolloClient, localeMapper, tableMapper));
    }
}
