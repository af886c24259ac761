/*
 * Builds a CustomTabRepository from three inputs, each drawn from its own provider: an account
 * network source, main settings and a result handler. get() resolves all three and passes them to
 * the static provideRepository. That method delegates construction to
 * TagCustomTabModule.provideTagCustomTabRepository and throws if the module returns null. The
 * component calls create() once to wire the providers.
 */
package com.valvorix.feature_tag_custom_tab.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.AccountRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomTabRepositoryFactory implements Factory<CustomTabRepository> {
  private final TagCustomTabModule module;

  private final Provider<AccountRemoteSource> networkSourceProvider;

  private final Provider<MainSettingsDataSource> mainSettingsProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  public CustomTabRepositoryFactory(TagCustomTabModule module,
      Provider<AccountRemoteSource> networkSourceProvider,
      Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
    this.mainSettingsProvider = mainSettingsProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public CustomTabRepository get() {
    // The three providers are called from left to right on every call. Each get() therefore builds
    // a new repository from whatever those providers return at that moment, rather than reusing
    // one.
    return provideRepository(module, networkSourceProvider.get(), mainSettingsProvider.get(), resultHandlerProvider.get());
  }

  public static CustomTabRepositoryFactory create(TagCustomTabModule module,
      Provider<AccountRemoteSource> networkSourceProvider,
      Provider<MainSettingsDataSource> mainSettingsProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    return new CustomTabRepositoryFactory(module, networkSourceProvider, mainSettingsProvider, resultHandlerProvider);
  }

  public static CustomTabRepository provideRepository(TagCustomTabModule instance,
      AccountRemoteSource networkSource, MainSettingsDataSource mainSettings,
      ResultHandler resultHandler) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A bad
    // module result therefore fails at the point of resolution instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideTagCustomTabRepository(networkSource, mainSettings, resultHandler));
  }
}
