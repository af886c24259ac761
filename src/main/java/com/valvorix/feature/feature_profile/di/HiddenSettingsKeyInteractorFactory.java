/*
 * Supplies GetCurrentCustomEnvInteractor by passing a String key and a SettingsRepository, both
 * resolved on each get(), to FeatureProfileModule.provideGetCustomEnvInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsKeyInteractorFactory implements Factory<GetCurrentCustomEnvInteractor> {
  private final FeatureProfileModule module;

  /**
   * Nothing here inspects the key, so whatever String this provider yields, including an empty
   * one, reaches the module unchanged.
   */
  private final Provider<String> keyProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  public HiddenSettingsKeyInteractorFactory(FeatureProfileModule module, Provider<String> keyProvider,
      Provider<SettingsRepository> repositoryProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentCustomEnvInteractor get() {
    // The key goes first and the repository second, matching the module method's parameter order;
    // because the two types differ, swapping them would fail to compile.
    return provideHiddenSettingsKeyInteractor(module, keyProvider.get(), repositoryProvider.get());
  }

  public static HiddenSettingsKeyInteractorFactory create(FeatureProfileModule module,
      Provider<String> keyProvider, Provider<SettingsRepository> repositoryProvider) {
    return new HiddenSettingsKeyInteractorFactory(module, keyProvider, repositoryProvider);
  }

  public static GetCurrentCustomEnvInteractor provideHiddenSettingsKeyInteractor(
      FeatureProfileModule instance, String key, SettingsRepository repository) {
    // A null interactor from the module becomes a NullPointerException here, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCustomEnvInteractor(key, repository));
  }
}
