/*
 * Wraps one MapperModule so a PaginationMapper can be requested statically or through get(). get()
 * calls resolve(), which asks the module through providePaginationMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.PaginationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaginationMapperProvider implements Factory {
    /**
     * Set once in the constructor and reused. This class keeps no mapper, so each resolve() calls
     * the module again.
     */
    private final MapperModule component;

    public PaginationMapperProvider(MapperModule component) {
        this.component = component;
    }

    public static PaginationMapperProvider create(MapperModule component) {
        return new PaginationMapperProvider(component);
    }

    public static PaginationMapper providePaginationMapper(MapperModule component) {
        // A null from the module throws NullPointerException instead of being returned.
        return (PaginationMapper) Preconditions.checkNotNullFromProvides(component.providePaginationMapper());
    }

    public PaginationMapper resolve() {
        return providePaginationMapper(component);
    }

    @Override
    public Object get() {
        return resolve();
    }
}
