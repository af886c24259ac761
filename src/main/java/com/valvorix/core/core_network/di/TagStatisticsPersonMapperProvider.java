/*
 * Supplies a TagStatisticsPersonMapper through MapperModule's provideTeamsPlayersMapper, built
 * from CoreMappers and a MatchHelperMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchHelperMapper;
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagStatisticsPersonMapperProvider implements Factory {
    public static TagStatisticsPersonMapper provide(MapperModule mapperModule, CoreMappers coreMappers, MatchHelperMapper matchHelperMapper) {
        // CoreMappers is passed first and the helper mapper second. A null result throws
        // NullPointerException before the cast.
        return (TagStatisticsPersonMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideTeamsPlayersMapper(coreMappers, matchHelperMapper));
    }
}
