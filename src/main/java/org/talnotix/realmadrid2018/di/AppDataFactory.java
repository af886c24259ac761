/*
 * Lets the component ask for the language provider on demand; the component wraps this factory in
 * DoubleCheck, so in practice AppDataModule.provideLanguageProvider runs once per component.
 */
package org.talnotix.realmadrid2018.di;

import com.valvorix.common.common_utils.language.LanguageProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LanguageProvider through AppDataModule.provideLanguageProvider. Needs nothing but the
 * module; each get() calls the module again.
 */
public final class AppDataFactory implements Factory<LanguageProvider> {
  private final AppDataModule module;

  public AppDataFactory(AppDataModule module) {
    this.module = module;
  }

  @Override
  public LanguageProvider get() {
    return provideLanguageProvider(module);
  }

  public static AppDataFactory create(AppDataModule module) {
    return new AppDataFactory(module);
  }

  public static LanguageProvider provideLanguageProvider(AppDataModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching any
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageProvider());
  }
}
