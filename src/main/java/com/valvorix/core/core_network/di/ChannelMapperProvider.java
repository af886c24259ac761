/*
 * Returns the MatchTeamsGoalsPerQuarterMapper that
 * MapperModule.provideMatchTeamsGoalsPerQuarterMapper builds from the CoreMappers argument. A null
 * result throws NullPointerException via checkNotNullFromProvides.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchTeamsGoalsPerQuarterMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChannelMapperProvider implements Factory {
    public static MatchTeamsGoalsPerQuarterMapper provideChannelMapper(MapperModule mapperModule, CoreMappers coreMappers) {
        return (MatchTeamsGoalsPerQuarterMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamsGoalsPerQuarterMapper(coreMappers));
    }
}
