/*
 * Dagger factory that builds the admin dependencies on demand from a network source component and
 * common utils through the module. get() resolves both providers in argument order and passes the
 * results to the static provideAdminComponent. Other generated code can also call that method
 * directly with ready instances, and create is the static constructor.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.SourceComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AdminDependencies through DependenciesModule.provideAdminComponent.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class AdminBusinessFactory implements Factory<com.valvorix.common.common_bl.admin.di.AdminDependencies> {
  private final DependenciesModule module;

  private final Provider<SourceComponent> networkCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  public AdminBusinessFactory(DependenciesModule module, Provider<SourceComponent> networkCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider) {
    this.module = module;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
  }

  @Override
  public com.valvorix.common.common_bl.admin.di.AdminDependencies get() {
    // The providers are called left to right, network first and then common utils; this argument
    // order must match the module method's parameters.
    return provideAdminComponent(module, networkCoreApiProvider.get(), commonUtilsApiProvider.get());
  }

  public static AdminBusinessFactory create(DependenciesModule module, Provider<SourceComponent> networkCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider) {
    return new AdminBusinessFactory(module, networkCoreApiProvider, commonUtilsApiProvider);
  }

  public static com.valvorix.common.common_bl.admin.di.AdminDependencies provideAdminComponent(DependenciesModule instance, SourceComponent networkCoreApi, CommonUtilsApi commonUtilsApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdminComponent(networkCoreApi, commonUtilsApi));
  }
}
