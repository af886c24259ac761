/*
 * Produces CoroutineDispatchers for Dagger by asking CommonMainModule to derive them from a
 * CommonUtilsApi. get() reads the provider and calls the static method.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.di.CommonUtilsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoroutineProviderFactory implements Factory<CoroutineDispatchers> {
  private final CommonMainModule module;

  private final Provider<CommonUtilsApi> commonUtilsProvider;

  public CoroutineProviderFactory(CommonMainModule module,
      Provider<CommonUtilsApi> commonUtilsProvider) {
    this.module = module;
    this.commonUtilsProvider = commonUtilsProvider;
  }

  @Override
  public CoroutineDispatchers get() {
    // Nothing is cached here: each call reads commonUtilsProvider again and asks the module again.
    return provideCoroutineProvider(module, commonUtilsProvider.get());
  }

  public static CoroutineProviderFactory create(CommonMainModule module,
      Provider<CommonUtilsApi> commonUtilsProvider) {
    return new CoroutineProviderFactory(module, commonUtilsProvider);
  }

  public static CoroutineDispatchers provideCoroutineProvider(CommonMainModule module,
      CommonUtilsApi commonUtilsApi) {
    // A null from provideCoroutineDispatchers becomes a NullPointerException here instead of
    // reaching coroutine code.
    return Preconditions.checkNotNullFromProvides(module.provideCoroutineDispatchers(commonUtilsApi));
  }
}
