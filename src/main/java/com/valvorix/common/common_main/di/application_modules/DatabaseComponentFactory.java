/*
 * Supplies a DatabaseComponent by passing a DatabaseComponent2 from its provider into
 * CoreDependenciesFactory.provideDatabaseCoreApi. Unlike the raw-typed factories here, it is
 * declared as Factory<DatabaseComponent>, so get() returns the exact type with no casts and needs
 * no provideInstance step.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_database.di.DatabaseComponent;
import com.valvorix.core.core_database.di.DatabaseComponent2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseComponentFactory implements Factory<DatabaseComponent> {
  private final CoreDependenciesFactory module;

  private final Provider<DatabaseComponent2> componentProvider;

  public DatabaseComponentFactory(CoreDependenciesFactory module,
      Provider<DatabaseComponent2> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public DatabaseComponent get() {
    // Resolves a new DatabaseComponent2 on each call; nothing is cached.
    return provideDatabase(module, componentProvider.get());
  }

  public static DatabaseComponentFactory create(CoreDependenciesFactory module,
      Provider<DatabaseComponent2> componentProvider) {
    return new DatabaseComponentFactory(module, componentProvider);
  }

  public static DatabaseComponent provideDatabase(CoreDependenciesFactory instance,
      DatabaseComponent2 component) {
    // Throws NullPointerException if provideDatabaseCoreApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseCoreApi(component));
  }
}
