/*
 * Supplies HiddenSettingsInteractor from a SettingsRepository, not from the ProfileRepository used
 * by several neighbouring factories. get() fetches the repository from its provider and calls the
 * static provideHiddenSettingsInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsRepositoryInteractorFactory implements Factory<HiddenSettingsInteractor> {
  private final FeatureProfileModule module;

  private final Provider<SettingsRepository> provider;

  public HiddenSettingsRepositoryInteractorFactory(FeatureProfileModule module,
      Provider<SettingsRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static HiddenSettingsRepositoryInteractorFactory create(FeatureProfileModule module,
      Provider<SettingsRepository> provider) {
    return new HiddenSettingsRepositoryInteractorFactory(module, provider);
  }

  public static HiddenSettingsInteractor provideHiddenSettingsInteractor(
      FeatureProfileModule module, SettingsRepository settingsRepository) {
    // The module method invoked is provideCurrentSettingsInteractor. Its result is returned only
    // if it is non-null; otherwise checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCurrentSettingsInteractor(settingsRepository));
  }

  @Override
  public HiddenSettingsInteractor get() {
    return provideHiddenSettingsInteractor(module, provider.get());
  }
}
