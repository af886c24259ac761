/*
 * Bridges UserDependencies to UserApi. get() reads dependenciesProvider and hands the value, with
 * the module, to the static provideUserApi, which calls DomainApiModule and rejects a null result.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_bl.user.di.UserDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserApi through DomainApiModule.provideUserApi.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class SettingsProxyFactory implements Factory<UserApi> {
  private final DomainApiModule module;

  private final Provider<UserDependencies> dependenciesProvider;

  public SettingsProxyFactory(DomainApiModule module, Provider<UserDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public UserApi get() {
    // Whether repeated calls see the same UserDependencies depends only on how
    // dependenciesProvider is scoped; this class adds no scoping of its own.
    return provideUserApi(module, dependenciesProvider.get());
  }

  public static SettingsProxyFactory create(DomainApiModule module, Provider<UserDependencies> dependenciesProvider) {
    return new SettingsProxyFactory(module, dependenciesProvider);
  }

  public static UserApi provideUserApi(DomainApiModule instance, UserDependencies dependencies) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(dependencies));
  }
}
