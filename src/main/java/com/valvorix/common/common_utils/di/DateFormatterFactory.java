/*
 * Each get or resolve call asks CommonUtilsModule.provideDateFormatter for a formatter through the
 * static provide method, and create only wraps the module; nothing is cached here.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.date.DateFormatter;

/**
 * Dagger factory for DateFormatter. It takes only the module.
 */
public final class DateFormatterFactory implements dagger.internal.Factory {

    private final CommonUtilsModule module;

    public DateFormatterFactory(CommonUtilsModule module) {
        this.module = module;
    }

    public static DateFormatter provideDateFormatter(CommonUtilsModule module) {
        // checkNotNullFromProvides throws when the module returns null, so no null formatter gets
        // out.
        return (DateFormatter) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDateFormatter());
    }

    public static DateFormatterFactory create(CommonUtilsModule module) {
        return new DateFormatterFactory(module);
    }

    public DateFormatter resolve() {
        return provideDateFormatter(module);
    }

    @Override
    public Object get() {
        return resolve();
    }
}
