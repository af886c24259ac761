/*
 * Returns the MatchTeamsInfoMapper that MapperModule.provideMatchTeamsInfoMapper builds from a
 * TeamMapper and CoreMappers, with TeamMapper first. checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchTeamsInfoMapper;
import com.valvorix.core.core_network.mapper.TeamMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StatMapperProvider implements Factory {
    public static MatchTeamsInfoMapper provideStatMapper(MapperModule mapperModule, TeamMapper teamMapper, CoreMappers coreMappers) {
        return (MatchTeamsInfoMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamsInfoMapper(teamMapper, coreMappers));
    }
}
