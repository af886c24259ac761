/*
 * Assembles an AppLinkNavigator for Dagger from four inputs: the app navigator, an Android
 * Context, the GeneralAppLinkParser and the AppTypeHolder. get() resolves the four providers and
 * passes the values to the static provideAppLinkNavigator. That method calls CommonMainModule and
 * rejects a null result.
 */
package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;

import com.valvorix.common.common_main.navigation.app_links.AppLinkNavigator;
import com.valvorix.common.common_main.navigation.app_links.GeneralAppLinkParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.core.core_navigation_api.AppNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppLinkNavigatorFactory implements Factory<AppLinkNavigator> {
  private final CommonMainModule module;

  private final Provider<AppNavigator> navigationProvider;

  private final Provider<Context> contextProvider;

  /**
   * The parser can itself come from GeneralAppLinkParserFactory, because that factory produces
   * exactly this type.
   */
  private final Provider<GeneralAppLinkParser> parserProvider;

  private final Provider<AppTypeHolder> appTypeProvider;

  public AppLinkNavigatorFactory(CommonMainModule module,
      Provider<AppNavigator> navigationProvider, Provider<Context> contextProvider,
      Provider<GeneralAppLinkParser> parserProvider, Provider<AppTypeHolder> appTypeProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.contextProvider = contextProvider;
    this.parserProvider = parserProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public AppLinkNavigator get() {
    // The providers are read left to right: navigation, context, parser, app type. A failure in an
    // earlier provider stops the later ones from being called.
    return provideAppLinkNavigator(module, navigationProvider.get(), contextProvider.get(), parserProvider.get(), appTypeProvider.get());
  }

  public static AppLinkNavigatorFactory create(CommonMainModule module,
      Provider<AppNavigator> navigationProvider, Provider<Context> contextProvider,
      Provider<GeneralAppLinkParser> parserProvider, Provider<AppTypeHolder> appTypeProvider) {
    return new AppLinkNavigatorFactory(module, navigationProvider, contextProvider, parserProvider, appTypeProvider);
  }

  /**
   * The argument order here must match provideAppLinkNavigator on the module, which receives
   * navigator, context, parser and holder in that sequence.
   */
  public static AppLinkNavigator provideAppLinkNavigator(CommonMainModule module,
      AppNavigator appNavigator, Context context, GeneralAppLinkParser parser,
      AppTypeHolder appTypeHolder) {
    // A null navigator from the module ends in NullPointerException at this point rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(module.provideAppLinkNavigator(appNavigator, context, parser, appTypeHolder));
  }
}
