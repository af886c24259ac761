/*
 * Provides TableApi by passing the TableDependencies from its provider to
 * DomainApiModule.provideTableApi whenever get() is called.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.table.di.TableApi;
import com.valvorix.common.common_bl.table.di.TableDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableFactory implements Factory<TableApi> {
  private final DomainApiModule module;

  private final Provider<TableDependencies> componentProvider;

  public TableFactory(DomainApiModule module, Provider<TableDependencies> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public TableApi get() {
    // Each call reads the provider and calls the module again; the factory holds no TableApi of
    // its own.
    return provideTable(module, componentProvider.get());
  }

  public static TableFactory create(DomainApiModule module,
      Provider<TableDependencies> componentProvider) {
    return new TableFactory(module, componentProvider);
  }

  public static TableApi provideTable(DomainApiModule instance, TableDependencies component) {
    // Returns the module's TableApi unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideTableApi(component));
  }
}
