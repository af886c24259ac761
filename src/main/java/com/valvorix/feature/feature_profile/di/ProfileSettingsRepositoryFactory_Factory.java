/*
 * Supplies SettingsRepository, which FeatureProfileModule.provideSettingsRepository builds from
 * seven dependencies: main and user settings, the push settings network source, local network
 * settings, coroutine dispatchers, a LanguageProvider and a ResultHandler. get() resolves all
 * seven providers and hands them to the static provide method, which calls the module and rejects
 * a null result. The type it produces is the input of the hidden-settings copy-token and
 * custom-env factories, RulesInteractorFactory and SettingsInteractorFactory_Factory.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileSettingsRepositoryFactory_Factory implements Factory<SettingsRepository> {
  private final FeatureProfileModule module;

  private final Provider<MainSettingsDataSource> mainSettingsProvider;

  private final Provider<UserSettingsDataSource> userSettingsProvider;

  /**
   * This is the push settings network source, the third argument to the module method.
   */
  private final Provider<PushSettingsNetworkSource> settingsNetworkSourceProvider;

  /**
   * NetworkSettingsLocalSource also feeds the two ad-setting factories directly, not through this
   * repository.
   */
  private final Provider<NetworkSettingsLocalSource> networkSettingsProvider;

  /**
   * CoroutineDispatchers is passed to the module as it is; this factory starts no work on the
   * dispatchers.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The field is named languageProvider, but it is a Provider of LanguageProvider; get() calls it
   * once for each repository built.
   */
  private final Provider<LanguageProvider> languageProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  public ProfileSettingsRepositoryFactory_Factory(FeatureProfileModule module,
      Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<UserSettingsDataSource> userSettingsProvider,
      Provider<PushSettingsNetworkSource> settingsNetworkSourceProvider,
      Provider<NetworkSettingsLocalSource> networkSettingsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LanguageProvider> languageProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.mainSettingsProvider = mainSettingsProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.settingsNetworkSourceProvider = settingsNetworkSourceProvider;
    this.networkSettingsProvider = networkSettingsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.languageProvider = languageProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public SettingsRepository get() {
    // The providers are resolved in field order, main settings first and the result handler last,
    // because Java evaluates arguments left to right; a provider that throws stops the ones after
    // it.
    return provideProfileSettingsRepository(module, mainSettingsProvider.get(), userSettingsProvider.get(), settingsNetworkSourceProvider.get(), networkSettingsProvider.get(), dispatchersProvider.get(), languageProvider.get(), resultHandlerProvider.get());
  }

  public static ProfileSettingsRepositoryFactory_Factory create(FeatureProfileModule module,
      Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<UserSettingsDataSource> userSettingsProvider,
      Provider<PushSettingsNetworkSource> settingsNetworkSourceProvider,
      Provider<NetworkSettingsLocalSource> networkSettingsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LanguageProvider> languageProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    return new ProfileSettingsRepositoryFactory_Factory(module, mainSettingsProvider, userSettingsProvider, settingsNetworkSourceProvider, networkSettingsProvider, dispatchersProvider, languageProvider, resultHandlerProvider);
  }

  /**
   * This is the static form of get(): it takes the resolved values in the same seven-slot order,
   * so adding a dependency to the module method means changing the fields, constructor, create(),
   * get() and this signature together.
   */
  public static SettingsRepository provideProfileSettingsRepository(FeatureProfileModule instance,
      MainSettingsDataSource mainSettings, UserSettingsDataSource userSettings,
      PushSettingsNetworkSource settingsNetworkSource,
      NetworkSettingsLocalSource networkSettings, CoroutineDispatchers dispatchers,
      LanguageProvider language, ResultHandler resultHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(mainSettings, userSettings, settingsNetworkSource, networkSettings, dispatchers, language, resultHandler));
  }
}
