package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.MatchTeamMeetingsMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class TeamMapperProvider implements c {
    /**
     * Returns a MatchTeamMeetingsMapper, passing CoreMappers through to the module unchanged.
     */
    public static MatchTeamMeetingsMapper provideTeamMapper(MapperModule mapperModule, CoreMappers coreMappers) {
        return (MatchTeamMeetingsMapper) f.e(mapperModule.provideMatchTeamMeetingsMapper(coreMappers));
    }
}
