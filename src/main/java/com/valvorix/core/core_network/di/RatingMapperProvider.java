package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TagHeaderTournamentMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class RatingMapperProvider implements c {
    /**
     * Returns a TagHeaderTournamentMapper, although the module method called is
     * providePlayerStatsMapper.
     */
    public static TagHeaderTournamentMapper provideRatingMapper(MapperModule mapperModule, CoreMappers coreMappers) {
        return (TagHeaderTournamentMapper) f.e(mapperModule.providePlayerStatsMapper(coreMappers));
    }
}
