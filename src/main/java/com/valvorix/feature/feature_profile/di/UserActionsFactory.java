/*
 * Supplies ProfileRepository by resolving a ProfileNetworkSource, the user and main settings
 * sources, a ResultHandler and a MultipartUtility, then passing them to
 * FeatureProfileModule.provideProfileRepository. It produces the ProfileRepository type that the
 * subscribe, vote and profile discussions factories take, along with the account deletion,
 * own-post deletion and image upload URL factories.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_ui.presentation.MultipartUtility;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Assembles ProfileRepository from five dependencies. It is the shared input of the
 * delete-account, delete-own-post and image-upload-URL interactor factories in this package.
 */
public final class UserActionsFactory implements Factory<ProfileRepository> {
  private final FeatureProfileModule module;

  /**
   * The profile network source is the first argument to the module method.
   */
  private final Provider<ProfileNetworkSource> networkSourceProvider;

  /**
   * User settings come before main settings here, the reverse of the order in
   * ProfileRepositoryFactory; because the types differ, a mix-up fails to compile rather than
   * silently swapping the two.
   */
  private final Provider<UserSettingsDataSource> userSettingsProvider;

  private final Provider<MainSettingsDataSource> mainSettingsProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  /**
   * The MultipartUtility is resolved last and passed to the module as its final argument.
   */
  private final Provider<MultipartUtility> utilityProvider;

  public UserActionsFactory(FeatureProfileModule module,
      Provider<ProfileNetworkSource> networkSourceProvider,
      Provider<UserSettingsDataSource> userSettingsProvider,
      Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<ResultHandler> resultHandlerProvider,
      Provider<MultipartUtility> utilityProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.mainSettingsProvider = mainSettingsProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.utilityProvider = utilityProvider;
  }

  @Override
  public ProfileRepository get() {
    // Five providers are called left to right on every get(); if any throws, the later ones are
    // skipped and no repository is built.
    return provideUserActions(module, networkSourceProvider.get(), userSettingsProvider.get(), mainSettingsProvider.get(), resultHandlerProvider.get(), utilityProvider.get());
  }

  public static UserActionsFactory create(FeatureProfileModule module,
      Provider<ProfileNetworkSource> networkSourceProvider,
      Provider<UserSettingsDataSource> userSettingsProvider,
      Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<ResultHandler> resultHandlerProvider,
      Provider<MultipartUtility> utilityProvider) {
    return new UserActionsFactory(module, networkSourceProvider, userSettingsProvider, mainSettingsProvider, resultHandlerProvider, utilityProvider);
  }

  /**
   * This static entry takes the five resolved values in the same order as get(), so callers that
   * already hold the values can skip the providers.
   */
  public static ProfileRepository provideUserActions(FeatureProfileModule instance,
      ProfileNetworkSource networkSource, UserSettingsDataSource userSettings,
      MainSettingsDataSource mainSettings, ResultHandler resultHandler, MultipartUtility utility) {
    // Returns ProfileRepository through the module's provideProfileRepository. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(networkSource, userSettings, mainSettings, resultHandler, utility));
  }
}
