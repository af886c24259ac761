/*
 * Returns the TagHeaderTournamentMapper that MapperModule.providePlayerStatsMapper builds from
 * CoreMappers. If the module returns null, checkNotNullFromProvides throws NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TagHeaderTournamentMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RatingMapperProvider implements Factory {
    public static TagHeaderTournamentMapper provideRatingMapper(MapperModule mapperModule, CoreMappers coreMappers) {
        return (TagHeaderTournamentMapper) Preconditions.checkNotNullFromProvides(mapperModule.providePlayerStatsMapper(coreMappers));
    }
}
