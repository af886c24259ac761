/*
 * Supplies a MatchTeamsShortInfoMapper built by MapperModule from CoreMappers, with a null check.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchTeamsShortInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchTeamsShortInfoMapperProvider implements Factory {
    public static MatchTeamsShortInfoMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        // A null module result throws NullPointerException.
        return (MatchTeamsShortInfoMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamsShortInfoMapper(coreMappers));
    }
}
