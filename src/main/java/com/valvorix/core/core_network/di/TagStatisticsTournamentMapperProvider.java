/*
 * Supplies a TagStatisticsTournamentMapper built by MapperModule from CoreMappers, and rejects
 * null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagStatisticsTournamentMapperProvider implements Factory {
    public static TagStatisticsTournamentMapper provide(MapperModule mapperModule, CoreMappers coreMappers) {
        // A null from provideTagStatisticsTournamentMapper throws NullPointerException.
        return (TagStatisticsTournamentMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideTagStatisticsTournamentMapper(coreMappers));
    }
}
