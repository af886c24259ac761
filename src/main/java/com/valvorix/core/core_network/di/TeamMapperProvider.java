/*
 * Returns the TeamMapper that MapperModule.provideTeamMapper builds from CoreMappers. If the
 * module returns null, checkNotNullFromProvides throws NullPointerException instead of passing the
 * null on.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TeamMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TeamMapperProvider implements Factory {
    public static TeamMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        return (TeamMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideTeamMapper(coreMappers));
    }
}
