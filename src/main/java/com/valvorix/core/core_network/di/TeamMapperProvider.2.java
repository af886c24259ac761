package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TeamMapper;

import dagger.internal.c;
import dagger.internal.f;

public abstract class TeamMapperProvider implements c {
    public static TeamMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        // Depends only on CoreMappers; the cast throws ClassCastException on another type.
        return (TeamMapper) f.e(mapperModule.provideTeamMapper(coreMappers));
    }
}
