/*
 * Dagger factory for ResultHandler: get calls newInstance, which reads CoroutineDispatchers from
 * its provider and hands it with the module to provideResultHandler and on to the module's
 * provideResultHandler, keeping nothing between calls.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.result_handler.ResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResultHandlerFactory implements Factory {
  private final CommonUtilsModule module;

  private final Provider coroutinesProvider;

  public ResultHandlerFactory(
      CommonUtilsModule module, Provider coroutinesProvider) {
    this.module = module;
    this.coroutinesProvider = coroutinesProvider;
  }

  public static ResultHandlerFactory create(
      CommonUtilsModule module, Provider coroutinesProvider) {
    return new ResultHandlerFactory(module, coroutinesProvider);
  }

  public static ResultHandler provideResultHandler(
      CommonUtilsModule instance, CoroutineDispatchers coroutineDispatchers) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideResultHandler(coroutineDispatchers));
  }

  public ResultHandler newInstance() {
    // The raw provider's Object result is cast to CoroutineDispatchers; a wrong type throws
    // ClassCastException.
    return provideResultHandler(module, (CoroutineDispatchers) coroutinesProvider.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
