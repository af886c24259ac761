package org.talnotix.realmadrid2018.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Integer through AppModule.provideLauncherIcon.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class AppModeFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLauncherIcon(module);
  }

  public static AppModeFactory create(AppModule module) {
    return new AppModeFactory(module);
  }

  public static Integer provideLauncherIcon(AppModule instance) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLauncherIcon());
  }
}
