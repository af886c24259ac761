/*
 * Returns the MatchTabsMapper from MapperModule.provideMatchTabsMapper with no other inputs, and
 * rejects a null result with a NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchTabsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchMapperProvider implements Factory {
    public static MatchTabsMapper provideSearchMapper(MapperModule mapperModule) {
        return (MatchTabsMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTabsMapper());
    }
}
