/*
 * Dagger Factory for SportsMapper. get() passes the held MapperModule to the static
 * provideItemMapper, which calls provideTeamTableMapper and throws NullPointerException via
 * checkNotNullFromProvides on a null result. There are no Provider inputs and no cache, so each
 * get() calls the module again.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.SportsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemMapperFactory implements Factory {
    private final MapperModule component;

    public ItemMapperFactory(MapperModule mapperModule) {
        this.component = mapperModule;
    }

    public static ItemMapperFactory create(MapperModule mapperModule) {
        return new ItemMapperFactory(mapperModule);
    }

    public static SportsMapper provideItemMapper(MapperModule mapperModule) {
        return (SportsMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideTeamTableMapper());
    }

    public SportsMapper getItemMapper() {
        return provideItemMapper(this.component);
    }

    @Override
    public Object get() {
        return getItemMapper();
    }
}
