/*
 * Provides SettingsBlComponent by reading SettingsBlDependencies from its provider and passing it
 * to DomainApiModule.provideSettingsApi on every get().
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.settings.di.SettingsBlComponent;
import com.valvorix.common.common_bl.settings.di.SettingsBlDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsBlFactory implements Factory<SettingsBlComponent> {
  private final DomainApiModule module;

  private final Provider<SettingsBlDependencies> componentProvider;

  public SettingsBlFactory(DomainApiModule module,
      Provider<SettingsBlDependencies> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public SettingsBlComponent get() {
    // No result is kept, so repeated get() calls go through the provider and the module each time.
    return provideSettingsBl(module, componentProvider.get());
  }

  public static SettingsBlFactory create(DomainApiModule module,
      Provider<SettingsBlDependencies> componentProvider) {
    return new SettingsBlFactory(module, componentProvider);
  }

  public static SettingsBlComponent provideSettingsBl(DomainApiModule instance,
      SettingsBlDependencies component) {
    // A null from provideSettingsApi is rejected with a NullPointerException before it can reach
    // an injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsApi(component));
  }
}
