/*
 * Builds the complaints dependency graph with Dagger. The builder takes a ComplaintsDependencies,
 * creates a ComplaintsCoreModule and hands both to ComplaintsComponentImpl. That class wires
 * providers for the network source, repository, dispatchers, user settings and interactor. The
 * three outside values are fetched from the dependencies object on each provider call, and the
 * repository comes from the module through its factory. The interactor is built once per component
 * and then reused. dependencies(...) must be called before build(), and nothing else needs
 * setting.
 */
package com.example.feature_complaints_core.di;

public abstract class ComplaintsComponent {
  public static ComplaintsComponentBuilder builder() {
    return new ComplaintsComponentBuilder();
  }

  public static final class ComplaintsComponentBuilder {
    /**
     * The builder has no setter for this field, so build() fills it with a new
     * ComplaintsCoreModule.
     */
    private ComplaintsCoreModule module;

    private ComplaintsDependencies dependencies;

    private ComplaintsComponentBuilder() {
    }

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build().
     */
    public ComplaintsComponentBuilder dependencies(ComplaintsDependencies dependencies) {
      this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
      return this;
    }

    public ComplaintsCoreHolder build() {
      if (module == null) {
        this.module = new ComplaintsCoreModule();
      }
      // Throws IllegalStateException if dependencies(...) was never called, so no component is
      // built without its outside values.
      dagger.internal.Preconditions.checkBuilderRequirement(dependencies, ComplaintsDependencies.class);
      return new ComplaintsComponentImpl(module, dependencies);
    }
  }

  private static final class ComplaintsComponentImpl extends ComplaintsCoreHolder {
    private final ComplaintsComponentImpl self = this;

    private javax.inject.Provider<com.valvorix.core.core_network.source.ComplaintsNetworkSource> networkSourceProvider;

    private javax.inject.Provider<com.example.feature_complaints_core.domain.repository.ComplaintsRepository> repositoryProvider;

    private javax.inject.Provider<com.valvorix.common.common_utils.coroutines.CoroutineDispatchers> coroutinesProvider;

    private javax.inject.Provider<com.valvorix.core.core_settings.data.user.UserSettingsDataSource> userSettingsProvider;

    private javax.inject.Provider<com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor> interactorProvider;

    private ComplaintsComponentImpl(ComplaintsCoreModule complaintsCoreModuleParam,
        ComplaintsDependencies dependenciesParam) {

      initialize(complaintsCoreModuleParam, dependenciesParam);
    }

    /**
     * Order matters here. networkSourceProvider must be assigned before the repository factory
     * captures it, and the repository, dispatcher and user-settings providers must be assigned
     * before the interactor factory captures them. Otherwise those factories would hold null.
     */
    private void initialize(final ComplaintsCoreModule complaintsCoreModuleParam,
        final ComplaintsDependencies dependenciesParam) {
      this.networkSourceProvider = new NetworkSourceProvider(dependenciesParam);
      this.repositoryProvider = ComplaintsRepositoryFactory.create(complaintsCoreModuleParam, networkSourceProvider);
      this.coroutinesProvider = new CoroutinesProvider(dependenciesParam);
      this.userSettingsProvider = new UserSettingsProvider(dependenciesParam);
      // Only the interactor provider is wrapped by DoubleCheck.provider; the repository factory beneath
      // it is used as is.
      this.interactorProvider = dagger.internal.DoubleCheck.provider(ComplaintsInteractorFactory.create(complaintsCoreModuleParam, repositoryProvider, coroutinesProvider, userSettingsProvider));
    }

    /**
     * The first call runs the chain once: module.provideRepository with the network source, then
     * module.provideInteractor with the repository, dispatchers and user settings. Later calls
     * return that same interactor.
     */
    @Override
    public com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor getComplaintsInteractor(
        ) {
      return interactorProvider.get();
    }

    /**
     * This and the two providers below call the matching ComplaintsDependencies getter on every
     * get and pass the value through Preconditions.checkNotNullFromComponent; none caches.
     */
    private static final class CoroutinesProvider implements javax.inject.Provider<com.valvorix.common.common_utils.coroutines.CoroutineDispatchers> {
      private final ComplaintsDependencies dependencies;

      CoroutinesProvider(ComplaintsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.common.common_utils.coroutines.CoroutineDispatchers get() {
        // A null from getCoroutineDispatchers() fails here with a NullPointerException instead of
        // reaching the interactor.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers());
      }
    }

    private static final class NetworkSourceProvider implements javax.inject.Provider<com.valvorix.core.core_network.source.ComplaintsNetworkSource> {
      private final ComplaintsDependencies dependencies;

      NetworkSourceProvider(ComplaintsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.core.core_network.source.ComplaintsNetworkSource get() {
        // Called when the repository factory's get runs, which normally happens once per component
        // because the interactor above it is cached.
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getComplaintsNetworkSource());
      }
    }

    private static final class UserSettingsProvider implements javax.inject.Provider<com.valvorix.core.core_settings.data.user.UserSettingsDataSource> {
      private final ComplaintsDependencies dependencies;

      UserSettingsProvider(ComplaintsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public com.valvorix.core.core_settings.data.user.UserSettingsDataSource get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserSettingsDataSource());
      }
    }
  }
}
