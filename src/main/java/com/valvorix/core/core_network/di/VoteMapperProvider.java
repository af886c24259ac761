package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.UserMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class VoteMapperProvider implements c {
    /**
     * Yields the UserMapper from provideUsersMapper, despite the class name.
     */
    public static UserMapper provideVoteMapper(MapperModule mapperModule) {
        return (UserMapper) f.e(mapperModule.provideUsersMapper());
    }
}
