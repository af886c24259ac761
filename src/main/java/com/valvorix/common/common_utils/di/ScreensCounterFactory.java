/*
 * Dagger factory for ScreensCounter: get calls newInstance, which takes CoroutineDispatchers from
 * the one stored provider and passes it with the module to provideScreensCounter, which calls the
 * module method of the same name. Each get repeats this, with no caching.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreensCounterFactory implements Factory {
  private final CommonUtilsModule module;

  private final Provider coroutinesProvider;

  public ScreensCounterFactory(
      CommonUtilsModule module, Provider coroutinesProvider) {
    this.module = module;
    this.coroutinesProvider = coroutinesProvider;
  }

  public static ScreensCounterFactory create(
      CommonUtilsModule module, Provider coroutinesProvider) {
    return new ScreensCounterFactory(module, coroutinesProvider);
  }

  public static ScreensCounter provideScreensCounter(
      CommonUtilsModule instance, CoroutineDispatchers coroutineDispatchers) {
    // Null from the module triggers NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideScreensCounter(coroutineDispatchers));
  }

  public ScreensCounter newInstance() {
    // The raw provider result is cast to CoroutineDispatchers, so a provider of any other type
    // fails here with ClassCastException.
    return provideScreensCounter(module, (CoroutineDispatchers) coroutinesProvider.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
