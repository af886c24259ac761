/*
 * Supplies a MatchEventsMapper built by MapperModule from CoreMappers, with a null check.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchEventsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchEventsMapperProvider implements Factory {
    public static MatchEventsMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        // Throws NullPointerException if the module returns null.
        return (MatchEventsMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchEventsMapper(coreMappers));
    }
}
