package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchEventsMapper;

import dagger.internal.c;
import dagger.internal.f;

public abstract class MatchEventsMapperProvider implements c {
    public static MatchEventsMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        // Only CoreMappers is needed; both match events helper providers depend on this mapper.
        return (MatchEventsMapper) f.e(mapperModule.provideMatchEventsMapper(coreMappers));
    }
}
