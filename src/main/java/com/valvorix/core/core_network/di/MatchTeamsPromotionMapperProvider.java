package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchTeamsPromotionMapper;

import dagger.internal.c;
import dagger.internal.f;

public abstract class MatchTeamsPromotionMapperProvider implements c {
    public static MatchTeamsPromotionMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        // Built solely from CoreMappers; the cast fails at run time if the module returns another
        // type.
        return (MatchTeamsPromotionMapper) f.e(mapperModule.provideMatchTeamsPromotionMapper(coreMappers));
    }
}
