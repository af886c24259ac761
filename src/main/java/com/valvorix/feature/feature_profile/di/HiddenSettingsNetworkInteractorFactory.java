/*
 * Supplies GetIsAdEnabledInteractor from FeatureProfileModule.provideGetAdEnabledInteractor, which
 * receives a NetworkSettingsLocalSource and a ResultHandler resolved on each get(). It takes the
 * same two dependency types, in the same order, as HiddenSettingsNetworkStateInteractorFactory;
 * only the module method and the result type differ.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsNetworkInteractorFactory implements Factory<GetIsAdEnabledInteractor> {
  private final FeatureProfileModule module;

  /**
   * Each get() asks this provider again, so whether the interactor gets a fresh or a shared
   * settings source depends on that provider's binding.
   */
  private final Provider<NetworkSettingsLocalSource> networkSettingsProvider;

  /**
   * The ResultHandler is passed to the module untouched; this factory adds no result handling of
   * its own.
   */
  private final Provider<ResultHandler> resultHandlerProvider;

  public HiddenSettingsNetworkInteractorFactory(FeatureProfileModule module,
      Provider<NetworkSettingsLocalSource> networkSettingsProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.networkSettingsProvider = networkSettingsProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public GetIsAdEnabledInteractor get() {
    // The two providers are resolved left to right and then one module call is made, with no
    // caching between calls.
    return provideGetIsAdEnabledInteractor(module, networkSettingsProvider.get(), resultHandlerProvider.get());
  }

  public static HiddenSettingsNetworkInteractorFactory create(FeatureProfileModule module,
      Provider<NetworkSettingsLocalSource> networkSettingsProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    return new HiddenSettingsNetworkInteractorFactory(module, networkSettingsProvider, resultHandlerProvider);
  }

  public static GetIsAdEnabledInteractor provideGetIsAdEnabledInteractor(
      FeatureProfileModule instance, NetworkSettingsLocalSource networkSettings,
      ResultHandler resultHandler) {
    // The module result is returned as it is once checkNotNullFromProvides confirms that it is not
    // null; otherwise NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAdEnabledInteractor(networkSettings, resultHandler));
  }
}
