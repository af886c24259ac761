package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchTabsMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class SearchMapperProvider implements c {
    /**
     * Despite the name, this returns the module's MatchTabsMapper and takes no other inputs.
     */
    public static MatchTabsMapper provideSearchMapper(MapperModule mapperModule) {
        return (MatchTabsMapper) f.e(mapperModule.provideMatchTabsMapper());
    }
}
