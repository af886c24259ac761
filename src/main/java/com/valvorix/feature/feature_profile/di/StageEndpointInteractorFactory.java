package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.StageEndpointInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds StageEndpointInteractor from a plain String binding and SettingsRepository. The String is
 * passed through unchanged, so the component must supply the intended value for this slot.
 */
public final class StageEndpointInteractorFactory implements Factory<StageEndpointInteractor> {
  private final FeatureProfileModule module;

  private final Provider<String> keyProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  public StageEndpointInteractorFactory(FeatureProfileModule module, Provider<String> keyProvider,
      Provider<SettingsRepository> repositoryProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StageEndpointInteractor get() {
    return provideStageEndpointInteractor(module, keyProvider.get(), repositoryProvider.get());
  }

  public static StageEndpointInteractorFactory create(FeatureProfileModule module,
      Provider<String> keyProvider, Provider<SettingsRepository> repositoryProvider) {
    return new StageEndpointInteractorFactory(module, keyProvider, repositoryProvider);
  }

  public static StageEndpointInteractor provideStageEndpointInteractor(
      FeatureProfileModule instance, String key, SettingsRepository repository) {
    // Delegates to provideStageEndpointInteractor. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStageEndpointInteractor(key, repository));
  }
}
