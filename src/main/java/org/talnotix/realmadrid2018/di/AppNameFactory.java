package org.talnotix.realmadrid2018.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies String through AppModule.provideAppName.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class AppNameFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppNameFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppName(module, contextProvider.get());
  }

  public static AppNameFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppNameFactory(module, contextProvider);
  }

  public static String provideAppName(AppModule instance, Context context) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppName(context));
  }
}
