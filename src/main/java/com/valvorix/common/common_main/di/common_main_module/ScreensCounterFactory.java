/*
 * Builds a ScreensCounter from a CommonUtilsApi. newInstance() reads the API from the stored
 * provider and passes it, with the module, to provideScreensCounter, which calls the module's
 * provideScreensCounter. Preconditions.checkNotNullFromProvides throws a NullPointerException on a
 * null result, and get() returns newInstance().
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreensCounterFactory implements Factory {
    private final CommonMainModule module;

    /**
     * Must yield a CommonUtilsApi, or the cast in newInstance() throws. It is read again on each
     * build.
     */
    private final Provider utilsProvider;

    public ScreensCounterFactory(CommonMainModule module, Provider utilsProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
    }

    public static ScreensCounterFactory create(CommonMainModule module, Provider utilsProvider) {
        return new ScreensCounterFactory(module, utilsProvider);
    }

    public static ScreensCounter provideScreensCounter(CommonMainModule instance, CommonUtilsApi commonUtilsComponent) {
        return (ScreensCounter) Preconditions.checkNotNullFromProvides(instance.provideScreensCounter(commonUtilsComponent));
    }

    public ScreensCounter newInstance() {
        return provideScreensCounter(this.module, (CommonUtilsApi) this.utilsProvider.get());
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
