package org.talnotix.realmadrid2018.di;

import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MainFragmentStarter through AppModule.provideMainFragmentStarter.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class LauncherIconFactory implements Factory<MainFragmentStarter> {
  private final AppModule module;

  public LauncherIconFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MainFragmentStarter get() {
    return provideMainFragmentStarter(module);
  }

  public static LauncherIconFactory create(AppModule module) {
    return new LauncherIconFactory(module);
  }

  public static MainFragmentStarter provideMainFragmentStarter(AppModule instance) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMainFragmentStarter());
  }
}
