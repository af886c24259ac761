/*
 * Builds a MatchEventsPlayersMapper from three other mappers: a MatchHelperMapper, a
 * MatchEventsMapper and a LineUpMapper. So those three must exist before this one can be provided.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.LineUpMapper;
import com.valvorix.core.core_network.mapper.MatchEventsMapper;
import com.valvorix.core.core_network.mapper.MatchEventsPlayersMapper;
import com.valvorix.core.core_network.mapper.MatchHelperMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchEventsPlayersMapperProvider implements Factory {
    public static MatchEventsPlayersMapper provide(
            MapperModule mapperModule,
            MatchHelperMapper matchHelperMapper,
            MatchEventsMapper matchEventsMapper,
            LineUpMapper lineUpMapper
    ) {
        // The three mappers go to provideMatchEventsPlayersMapper in the order helper, events,
        // line-up. A null result throws NullPointerException instead of returning null.
        return (MatchEventsPlayersMapper) Preconditions.checkNotNullFromProvides(
                mapperModule.provideMatchEventsPlayersMapper(
                        matchHelperMapper,
                        matchEventsMapper,
                        lineUpMapper
                )
        );
    }
}
