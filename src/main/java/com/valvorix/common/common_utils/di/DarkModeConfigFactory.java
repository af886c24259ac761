/*
 * Supplies the MiUiDetector from CommonUtilsModule.provideMiUiDetector; resolve and get call the
 * module afresh each time and throw NullPointerException if it returns null. The dark mode
 * detector factory reads it.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.detectiton.dark_mode.MiUiDetector;

public final class DarkModeConfigFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    public DarkModeConfigFactory(CommonUtilsModule module) {
        this.module = module;
    }

    public static DarkModeConfigFactory create(CommonUtilsModule module) {
        return new DarkModeConfigFactory(module);
    }

    public static MiUiDetector provideDarkModeConfig(CommonUtilsModule module) {
        return (MiUiDetector) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMiUiDetector());
    }

    public MiUiDetector resolve() {
        return provideDarkModeConfig(module);
    }

    @Override
    public Object get() {
        return resolve();
    }
}
