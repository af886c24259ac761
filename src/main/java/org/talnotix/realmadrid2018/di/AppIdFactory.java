package org.talnotix.realmadrid2018.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies String through AppModule.provideAppId.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class AppIdFactory implements Factory<String> {
  private final AppModule module;

  public AppIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppId(module);
  }

  public static AppIdFactory create(AppModule module) {
    return new AppIdFactory(module);
  }

  public static String provideAppId(AppModule instance) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppId());
  }
}
