package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchHelperMapper;
import com.valvorix.core.core_network.mapper.MatchPlayersPositionMapper;

import dagger.internal.c;
import dagger.internal.f;

public abstract class MatchPlayersPositionMapperProvider implements c {
    public static MatchPlayersPositionMapper provide(MapperModule mapperModule, MatchHelperMapper matchHelperMapper) {
        // Needs only MatchHelperMapper, shared with several other match mappers; the cast fails on
        // another type.
        return (MatchPlayersPositionMapper) f.e(mapperModule.provideMatchPlayersPositionMapper(matchHelperMapper));
    }
}
