/*
 * Returns the PageIntentMapper that MapperModule.provideLocaleFilterMapper builds from a
 * LocaleMapper. A null result makes checkNotNullFromProvides throw NullPointerException.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.LocaleMapper;
import com.valvorix.core.core_network.mapper.PageIntentMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileMapperProvider implements Factory {
    public static PageIntentMapper provideProfileMapper(MapperModule mapperModule, LocaleMapper localeMapper) {
        return (PageIntentMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideLocaleFilterMapper(localeMapper));
    }
}
