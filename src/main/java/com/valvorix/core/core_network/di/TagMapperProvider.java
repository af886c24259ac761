package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchMapper;
import com.valvorix.core.core_network.mapper.MatchTableMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class TagMapperProvider implements c {
    /**
     * Returns a MatchMapper built by provideMatchTableMapper from the given MatchTableMapper.
     */
    public static MatchMapper provideTagMapper(MapperModule mapperModule, MatchTableMapper matchTableMapper) {
        return (MatchMapper) f.e(mapperModule.provideMatchTableMapper(matchTableMapper));
    }
}
