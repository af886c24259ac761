/*
 * Returns the UserMapper from MapperModule.provideUsersMapper, which takes no inputs. A null
 * result throws NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.UserMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VoteMapperProvider implements Factory {
    public static UserMapper provideVoteMapper(MapperModule mapperModule) {
        return (UserMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideUsersMapper());
    }
}
