/*
 * Static factory that obtains MatchTeamMeetingsMapper from MapperModule, given the CoreMappers to
 * build it with.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchTeamMeetingsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchTeamMeetingsMapperProvider implements Factory {
    /**
     * Returns a MatchTeamMeetingsMapper, passing CoreMappers through to the module unchanged.
     */
    public static MatchTeamMeetingsMapper provideTeamMapper(MapperModule mapperModule, CoreMappers coreMappers) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException here,
        // so callers never receive null.
        return (MatchTeamMeetingsMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideMatchTeamMeetingsMapper(coreMappers));
    }
}
