/*
 * Supplies AdminApi by taking AdminDependencies from a provider and handing them to
 * DomainApiModule.provideAdminApi. get() delegates to the static proxyAdmin, which callers that
 * already hold the dependencies can call directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminApi;
import com.valvorix.common.common_bl.admin.di.AdminDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdminFactory implements Factory<AdminApi> {
  private final DomainApiModule module;

  private final Provider<AdminDependencies> componentProvider;

  public AdminFactory(DomainApiModule module, Provider<AdminDependencies> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public AdminApi get() {
    // The provider is asked for the dependencies here, on each call, and not at construction.
    return proxyAdmin(module, componentProvider.get());
  }

  public static AdminFactory create(DomainApiModule module,
      Provider<AdminDependencies> componentProvider) {
    return new AdminFactory(module, componentProvider);
  }

  public static AdminApi proxyAdmin(DomainApiModule instance, AdminDependencies component) {
    // If provideAdminApi returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideAdminApi(component));
  }
}
