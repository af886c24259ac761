/*
 * Supplies SaveAdEnableStateInteractor by passing a NetworkSettingsLocalSource and a ResultHandler
 * to FeatureProfileModule.provideSaveAdEnableStateInteractor. Its inputs match those of
 * HiddenSettingsNetworkInteractorFactory exactly, so both interactors are built over whichever
 * settings source and result handler the graph provides.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsNetworkStateInteractorFactory implements Factory<SaveAdEnableStateInteractor> {
  private final FeatureProfileModule module;

  /**
   * The provider is stored and called on each get(), not at construction, so creating this factory
   * through create() resolves no dependency.
   */
  private final Provider<NetworkSettingsLocalSource> networkSettingsProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  public HiddenSettingsNetworkStateInteractorFactory(FeatureProfileModule module,
      Provider<NetworkSettingsLocalSource> networkSettingsProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.networkSettingsProvider = networkSettingsProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public SaveAdEnableStateInteractor get() {
    // Network settings are resolved before the result handler because Java evaluates arguments
    // left to right; if the first provider throws, the second is not called and no interactor is
    // built.
    return provideSaveAdEnableStateInteractor(module, networkSettingsProvider.get(), resultHandlerProvider.get());
  }

  public static HiddenSettingsNetworkStateInteractorFactory create(FeatureProfileModule module,
      Provider<NetworkSettingsLocalSource> networkSettingsProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    return new HiddenSettingsNetworkStateInteractorFactory(module, networkSettingsProvider, resultHandlerProvider);
  }

  public static SaveAdEnableStateInteractor provideSaveAdEnableStateInteractor(
      FeatureProfileModule instance, NetworkSettingsLocalSource networkSettings,
      ResultHandler resultHandler) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveAdEnableStateInteractor(networkSettings, resultHandler));
  }
}
