/*
 * Dagger factory for SetEnabledStageEndpointInteractor, built by
 * FeatureProfileModule.provideStageEndpointInteractor from a String and a SettingsRepository. Both
 * come from Providers that get() resolves on each call, the String first, matching the module's
 * parameter order. Nothing is cached, so every get() repeats the module call.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetEnabledStageEndpointInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds SetEnabledStageEndpointInteractor from a plain String binding and SettingsRepository. The String is
 * passed through unchanged, so the component must supply the intended value for this slot.
 */
public final class HiddenSettingsVersionInteractorFactory implements Factory<SetEnabledStageEndpointInteractor> {
  private final FeatureProfileModule module;

  /**
   * Resolved on every get(); its value goes unchanged to the module as the first argument.
   */
  private final Provider<String> keyProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  public HiddenSettingsVersionInteractorFactory(FeatureProfileModule module, Provider<String> keyProvider,
      Provider<SettingsRepository> repositoryProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetEnabledStageEndpointInteractor get() {
    // The key is resolved before the repository; the two types differ, so swapping these arguments
    // would not compile.
    return provideStageEndpointInteractor(module, keyProvider.get(), repositoryProvider.get());
  }

  public static HiddenSettingsVersionInteractorFactory create(FeatureProfileModule module,
      Provider<String> keyProvider, Provider<SettingsRepository> repositoryProvider) {
    return new HiddenSettingsVersionInteractorFactory(module, keyProvider, repositoryProvider);
  }

  /**
   * Public and static so the module call and its null check can be used without a Provider.
   */
  public static SetEnabledStageEndpointInteractor provideStageEndpointInteractor(
      FeatureProfileModule instance, String key, SettingsRepository repository) {
    // Delegates to provideStageEndpointInteractor. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStageEndpointInteractor(key, repository));
  }
}
