/*
 * Supplies CoroutineDispatchers from CommonUtilsModule.provideDispatcherProvider with no inputs of
 * its own and null-checks the result. Many other factories here take its output through a
 * dispatchers provider, which the component memoizes.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;

public final class DispatchersFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    public DispatchersFactory(CommonUtilsModule module) {
        this.module = module;
    }

    public static DispatchersFactory create(CommonUtilsModule module) {
        return new DispatchersFactory(module);
    }

    public static CoroutineDispatchers provideDispatchers(CommonUtilsModule module) {
        return (CoroutineDispatchers) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDispatcherProvider());
    }

    public CoroutineDispatchers resolve() {
        return provideDispatchers(module);
    }

    @Override
    public Object get() {
        return resolve();
    }
}
