/*
 * Dagger Factory for CoreMappers. get() calls MapperModule.provideCommonMapper through the static
 * provideGenreMapper, which throws NullPointerException via checkNotNullFromProvides on a null
 * result. Several mapper providers in this package take CoreMappers as an input.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CoreMappers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenreMapperProvider implements Factory {
    /**
     * Held under the name component, but it is the MapperModule. It is read on every get().
     */
    private final MapperModule component;

    public GenreMapperProvider(MapperModule mapperModule) {
        this.component = mapperModule;
    }

    public static CoreMappers provideGenreMapper(MapperModule mapperModule) {
        return (CoreMappers) Preconditions.checkNotNullFromProvides(mapperModule.provideCommonMapper());
    }

    public static GenreMapperProvider create(MapperModule mapperModule) {
        return new GenreMapperProvider(mapperModule);
    }

    public CoreMappers getGenreMapper() {
        return provideGenreMapper(this.component);
    }

    @Override
    public Object get() {
        return getGenreMapper();
    }
}
