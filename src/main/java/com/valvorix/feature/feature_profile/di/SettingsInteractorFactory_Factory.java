/*
 * Supplies SettingsInteractor from FeatureProfileModule.provideSettingsInteractor, given a
 * ContentSubscriptionManager, a SettingsRepository and CoroutineDispatchers. It sits above
 * ProfileSettingsRepositoryFactory_Factory, which builds the SettingsRepository. Both factories
 * take CoroutineDispatchers, so the repository and the interactor get dispatchers from the same
 * binding type.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsInteractorFactory_Factory implements Factory<SettingsInteractor> {
  private final FeatureProfileModule module;

  /**
   * The ContentSubscriptionManager comes from the core content-subscriptions package and is the
   * first argument passed to the module.
   */
  private final Provider<ContentSubscriptionManager> subscriptionsProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  /**
   * This is the same CoroutineDispatchers type the settings repository factory receives.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public SettingsInteractorFactory_Factory(FeatureProfileModule module,
      Provider<ContentSubscriptionManager> subscriptionsProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.subscriptionsProvider = subscriptionsProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SettingsInteractor get() {
    // Each get() resolves the subscriptions, the repository and the dispatchers in that order and
    // then makes one module call.
    return provideSettingsInteractor(module, subscriptionsProvider.get(), repositoryProvider.get(), dispatchersProvider.get());
  }

  public static SettingsInteractorFactory_Factory create(FeatureProfileModule module,
      Provider<ContentSubscriptionManager> subscriptionsProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SettingsInteractorFactory_Factory(module, subscriptionsProvider, repositoryProvider, dispatchersProvider);
  }

  public static SettingsInteractor provideSettingsInteractor(FeatureProfileModule instance,
      ContentSubscriptionManager subscriptions, SettingsRepository repository,
      CoroutineDispatchers dispatchers) {
    // It returns the module's interactor unchanged, or throws NullPointerException if that
    // interactor is null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsInteractor(subscriptions, repository, dispatchers));
  }
}
