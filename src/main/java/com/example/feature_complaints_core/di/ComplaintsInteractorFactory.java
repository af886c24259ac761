/*
 * Turns a ComplaintsCoreModule and three providers into a ComplaintsInteractor. get() pulls a
 * repository, dispatchers and user settings from the providers at call time and passes them
 * through the static helper to the module's provideInteractor. Each get therefore builds a new
 * interactor. Any reuse comes from a caching wrapper around the factory, such as the DoubleCheck
 * in ComplaintsComponent.
 */
package com.example.feature_complaints_core.di;

public final class ComplaintsInteractorFactory implements dagger.internal.Factory<com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor> {
  private final ComplaintsCoreModule module;

  /**
   * Held as providers, not values, so nothing is created until get() runs.
   */
  private final javax.inject.Provider<com.example.feature_complaints_core.domain.repository.ComplaintsRepository> repositoryProvider;

  private final javax.inject.Provider<com.valvorix.common.common_utils.coroutines.CoroutineDispatchers> dispatchersProvider;

  private final javax.inject.Provider<com.valvorix.core.core_settings.data.user.UserSettingsDataSource> userSettingsProvider;

  public ComplaintsInteractorFactory(ComplaintsCoreModule module,
      javax.inject.Provider<com.example.feature_complaints_core.domain.repository.ComplaintsRepository> repositoryProvider,
      javax.inject.Provider<com.valvorix.common.common_utils.coroutines.CoroutineDispatchers> dispatchersProvider,
      javax.inject.Provider<com.valvorix.core.core_settings.data.user.UserSettingsDataSource> userSettingsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor get() {
    // Arguments are evaluated left to right, so the repository is built before dispatchers and
    // user settings are fetched. If any provider throws, the module is never called.
    return provideInteractor(module, repositoryProvider.get(), dispatchersProvider.get(), userSettingsProvider.get());
  }

  /**
   * Does the same as the constructor, for callers that wire factories through create(...), as
   * ComplaintsComponent does.
   */
  public static ComplaintsInteractorFactory create(ComplaintsCoreModule module,
      javax.inject.Provider<com.example.feature_complaints_core.domain.repository.ComplaintsRepository> repositoryProvider,
      javax.inject.Provider<com.valvorix.common.common_utils.coroutines.CoroutineDispatchers> dispatchersProvider,
      javax.inject.Provider<com.valvorix.core.core_settings.data.user.UserSettingsDataSource> userSettingsProvider) {
    return new ComplaintsInteractorFactory(module, repositoryProvider, dispatchersProvider, userSettingsProvider);
  }

  /**
   * Static so the module method can be reached without a factory instance. The module's result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor provideInteractor(
      ComplaintsCoreModule instance,
      com.example.feature_complaints_core.domain.repository.ComplaintsRepository repository,
      com.valvorix.common.common_utils.coroutines.CoroutineDispatchers dispatchers,
      com.valvorix.core.core_settings.data.user.UserSettingsDataSource userSettings) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, dispatchers, userSettings));
  }
}
