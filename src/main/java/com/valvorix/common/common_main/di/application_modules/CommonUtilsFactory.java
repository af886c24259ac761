/*
 * Provides CommonUtilsApi by passing the CommonUtilsDependencies from its provider to
 * CoreDependenciesFactory.provideCommonUtilsApi; the provider is read only when get() is called.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.di.CommonUtilsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonUtilsFactory implements Factory<CommonUtilsApi> {
  private final CoreDependenciesFactory module;

  private final Provider<CommonUtilsDependencies> componentProvider;

  public CommonUtilsFactory(CoreDependenciesFactory module,
      Provider<CommonUtilsDependencies> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public CommonUtilsApi get() {
    // The dependencies provider is resolved on every get(), and this factory keeps no earlier
    // result.
    return provideCommonUtils(module, componentProvider.get());
  }

  public static CommonUtilsApi provideCommonUtils(CoreDependenciesFactory instance,
      CommonUtilsDependencies component) {
    // A null from provideCommonUtilsApi ends in a NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonUtilsApi(component));
  }

  public static CommonUtilsFactory create(CoreDependenciesFactory module,
      Provider<CommonUtilsDependencies> componentProvider) {
    return new CommonUtilsFactory(module, componentProvider);
  }
}
