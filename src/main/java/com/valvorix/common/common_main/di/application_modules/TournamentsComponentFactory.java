/*
 * Produces a CountriesComponent for Dagger. Each get() resolves a CountriesDependencies from its
 * provider and passes it to the module's provideCountriesApi, and a null result is rejected. The
 * static provideCountries does the same for a caller that already holds the dependencies.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.countries.di.CountriesComponent;
import com.valvorix.common.common_bl.countries.di.CountriesDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CountriesComponent through CoreDependenciesFactory.provideCountriesApi, passing the
 * current CountriesDependencies. Each get() builds it again.
 */
public final class TournamentsComponentFactory implements Factory<CountriesComponent> {
  private final CoreDependenciesFactory module;

  private final Provider<CountriesDependencies> componentProvider;

  public TournamentsComponentFactory(CoreDependenciesFactory module,
      Provider<CountriesDependencies> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public CountriesComponent get() {
    // The provider is read before the module is called. If building CountriesDependencies fails,
    // the failure stops here and the module is never touched.
    return provideCountries(module, componentProvider.get());
  }

  public static TournamentsComponentFactory create(CoreDependenciesFactory module,
      Provider<CountriesDependencies> componentProvider) {
    return new TournamentsComponentFactory(module, componentProvider);
  }

  public static CountriesComponent provideCountries(CoreDependenciesFactory instance,
      CountriesDependencies component) {
    // Throws NullPointerException if provideCountriesApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCountriesApi(component));
  }
}
