/*
 * Supplies the Logger2 instance from CommonUtilsModule.provideLogger with no inputs; resolve and
 * get call the module on every request and throw NullPointerException if it returns null.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.logger.Logger2;

public final class LoggerFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    public LoggerFactory(CommonUtilsModule module) {
        this.module = module;
    }

    public static LoggerFactory create(CommonUtilsModule module) {
        return new LoggerFactory(module);
    }

    public static Logger2 provideLogger(CommonUtilsModule module) {
        return (Logger2) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLogger());
    }

    public Logger2 resolve() {
        return provideLogger(module);
    }

    @Override
    public Object get() {
        return resolve();
    }
}
