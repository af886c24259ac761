/*
 * Wraps one MapperModule so a LocaleMapper can be obtained either statically or through get().
 * get() calls resolve(), resolve() calls provideLocaleMapper, and that asks the module.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.LocaleMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleMapperProvider implements Factory {
    /**
     * Set once in the constructor. Nothing is cached here, so each resolve() asks the module
     * again.
     */
    private final MapperModule component;

    public LocaleMapperProvider(MapperModule component) {
        this.component = component;
    }

    public static LocaleMapperProvider create(MapperModule component) {
        return new LocaleMapperProvider(component);
    }

    public static LocaleMapper provideLocaleMapper(MapperModule component) {
        // If the module returns null, NullPointerException is thrown instead of returning null.
        return (LocaleMapper) Preconditions.checkNotNullFromProvides(component.provideLocaleMapper());
    }

    public LocaleMapper resolve() {
        return provideLocaleMapper(component);
    }

    @Override
    public Object get() {
        return resolve();
    }
}
