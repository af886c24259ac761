/*
 * Builds a CheckEnabledCustomEnvInteractor for Dagger. It hands a String and a SettingsRepository,
 * each from its own provider, to the module's provideCheckEnabledCustomEnvInteractor. Each get
 * resolves both providers and calls the static entry, and nothing is cached between calls. create
 * stores the module and providers, as the constructor does.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HiddenSettingsInteractorFactory implements Factory<CheckEnabledCustomEnvInteractor> {
  private final FeatureProfileModule module;

  /**
   * A plain Provider<String> with no qualifier in this class, so the binding that feeds it decides
   * which string arrives as the key.
   */
  private final Provider<String> keyProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  public HiddenSettingsInteractorFactory(FeatureProfileModule module, Provider<String> keyProvider,
      Provider<SettingsRepository> repositoryProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckEnabledCustomEnvInteractor get() {
    // Java evaluates arguments left to right, so keyProvider is resolved before
    // repositoryProvider. If keyProvider throws, the repository is never requested.
    return provideHiddenSettingsInteractor(module, keyProvider.get(), repositoryProvider.get());
  }

  public static HiddenSettingsInteractorFactory create(FeatureProfileModule module,
      Provider<String> keyProvider, Provider<SettingsRepository> repositoryProvider) {
    return new HiddenSettingsInteractorFactory(module, keyProvider, repositoryProvider);
  }

  /**
   * Arguments reach provideCheckEnabledCustomEnvInteractor in key, repository order. The result
   * passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static CheckEnabledCustomEnvInteractor provideHiddenSettingsInteractor(
      FeatureProfileModule instance, String key, SettingsRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCheckEnabledCustomEnvInteractor(key, repository));
  }
}
