/*
 * Produces a GeneralAppLinkParser for Dagger from a DeepLinkHandler and an AppTypeHolder. get()
 * resolves both providers and passes them to the static provideGeneralAppLinkParser, which calls
 * CommonMainModule. The result is the parser type that AppLinkNavigatorFactory takes as an input.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.app_links.GeneralAppLinkParser;
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkHandler;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeneralAppLinkParserFactory implements Factory<GeneralAppLinkParser> {
  private final CommonMainModule module;

  /**
   * Supplies the DeepLinkHandler that the module passes into the parser.
   */
  private final Provider<DeepLinkHandler> deepLinkProvider;

  private final Provider<AppTypeHolder> appTypeProvider;

  public GeneralAppLinkParserFactory(CommonMainModule module,
      Provider<DeepLinkHandler> deepLinkProvider, Provider<AppTypeHolder> appTypeProvider) {
    this.module = module;
    this.deepLinkProvider = deepLinkProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public GeneralAppLinkParser get() {
    // The deep-link provider is read before the app-type provider. If it throws, the app-type
    // provider is never called.
    return provideGeneralAppLinkParser(module, deepLinkProvider.get(), appTypeProvider.get());
  }

  public static GeneralAppLinkParser provideGeneralAppLinkParser(CommonMainModule module,
      DeepLinkHandler deepLinkHandler, AppTypeHolder appTypeHolder) {
    // Any null from the module becomes a NullPointerException, so the parser handed to
    // AppLinkNavigatorFactory is never null through this path.
    return Preconditions.checkNotNullFromProvides(module.provideGeneralAppLinkParser(deepLinkHandler, appTypeHolder));
  }

  public static GeneralAppLinkParserFactory create(CommonMainModule module,
      Provider<DeepLinkHandler> deepLinkProvider, Provider<AppTypeHolder> appTypeProvider) {
    return new GeneralAppLinkParserFactory(module, deepLinkProvider, appTypeProvider);
  }
}
