/*
 * Supplies DiscussionsRepository by resolving a DiscussionsNetworkSource, a ResultHandler, a
 * MainSettingsDataSource and a UserSettingsDataSource on each get() and passing them to
 * FeatureProfileModule.provideDiscussionsRepository. DiscussionsInteractorFactory takes this type
 * as its input. The vote, subscribe and profile discussions factories take ProfileRepository
 * instead.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.DiscussionsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds DiscussionsRepository on top of DiscussionsNetworkSource. The unread-count, discussions, vote
 * and subscribe interactor factories in this package all take this type.
 */
public final class ProfileRepositoryFactory implements Factory<DiscussionsRepository> {
  private final FeatureProfileModule module;

  /**
   * The discussions network source is the first argument to the module method.
   */
  private final Provider<DiscussionsNetworkSource> networkSourceProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  /**
   * The main and user settings sources are fetched in that order on every get(), after the network
   * source and the result handler.
   */
  private final Provider<MainSettingsDataSource> mainSettingsProvider;

  private final Provider<UserSettingsDataSource> userSettingsProvider;

  public ProfileRepositoryFactory(FeatureProfileModule module,
      Provider<DiscussionsNetworkSource> networkSourceProvider,
      Provider<ResultHandler> resultHandlerProvider,
      Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<UserSettingsDataSource> userSettingsProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.mainSettingsProvider = mainSettingsProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public DiscussionsRepository get() {
    // All four providers run on each get() in the order written, left to right; an exception from
    // one stops the rest, and no repository is built.
    return provideProfileRepository(module, networkSourceProvider.get(), resultHandlerProvider.get(), mainSettingsProvider.get(), userSettingsProvider.get());
  }

  public static ProfileRepositoryFactory create(FeatureProfileModule module,
      Provider<DiscussionsNetworkSource> networkSourceProvider,
      Provider<ResultHandler> resultHandlerProvider,
      Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<UserSettingsDataSource> userSettingsProvider) {
    return new ProfileRepositoryFactory(module, networkSourceProvider, resultHandlerProvider, mainSettingsProvider, userSettingsProvider);
  }

  public static DiscussionsRepository provideProfileRepository(FeatureProfileModule instance,
      DiscussionsNetworkSource networkSource, ResultHandler resultHandler,
      MainSettingsDataSource mainSettings, UserSettingsDataSource userSettings) {
    // The null check covers only the returned repository, not the four inputs passed to the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsRepository(networkSource, resultHandler, mainSettings, userSettings));
  }
}
