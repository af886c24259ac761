/*
 * Assembles the main-screen dependency object from nineteen inputs. Each get() pulls one value
 * from every provider, in order, and passes them all to the module method, whose non-null result
 * is returned. Construction only stores providers, so a provider that is still null when stored
 * fails only at get(), with NullPointerException. In the app component this factory is wrapped in
 * DoubleCheck, so its get() runs at most once per component and every input is fetched that single
 * time, even the unscoped ones.
 */
package org.talnotix.realmadrid2018.di;

import android.content.Context;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.ads.di.AdsApi;
import com.valvorix.common.common_bl.settings.di.SettingsBlComponent;
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies;
import com.valvorix.common.common_main.domain.models.MainFragmentStarter;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_auth.di.CoreAuthDependencies;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CommonMainDependencies through AppModule.provideMainModule.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class CommonMainFactory implements Factory<CommonMainDependencies> {
  /**
   * The AppModule instance built by the component's builder. The module method is called on it
   * each time get() runs.
   */
  private final AppModule module;

  /**
   * Receives the component's context wrapper, which returns the one Context given to the builder.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * In the component this is the cached network API, shared with every other feature that takes
   * it.
   */
  private final Provider<SourceComponent> networkCoreApiProvider;

  private final Provider<SettingsComponent> settingsCoreApiProvider;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  /**
   * The component's remote settings provider is unscoped, so the get() here calls its factory anew
   * rather than reusing another consumer's result.
   */
  private final Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider;

  /**
   * Unscoped in the component, so get() rebuilds the ads component, which in turn asks its own ads
   * provider again.
   */
  private final Provider<AdsCoreApi> adsCoreApiProvider;

  private final Provider<AnalyticsComponent> analyticsCoreApiProvider;

  /**
   * In the component this is routerProvider, cached by DoubleCheck, and this factory is its only
   * consumer there.
   */
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  /**
   * Fed with navigatorProvider, the same cached navigator that many feature factories take, so the
   * main module and those features share one instance.
   */
  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * In the component this receives launcherIconProvider, which is cached, so repeated get() calls
   * yield one object.
   */
  private final Provider<MainFragmentStarter> mainFragmentStarterProvider;

  /**
   * Receives the unscoped network source provider. Because this factory itself runs once per
   * component, the source is read once here.
   */
  private final Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider;

  /**
   * Receives the cached language provider from AppDataModule, the same instance the app
   * initializer gets.
   */
  private final Provider<LanguageProvider> languagesProviderProvider;

  /**
   * Cached in the component, so this receives the same object on each get().
   */
  private final Provider<FacebookDataProvider> facebookDataProviderProvider;

  private final Provider<AdsApi> adsApiProvider;

  private final Provider<SubscriptionsComponent> subscriptionsApiProvider;

  /**
   * Unscoped in the component, so each get() runs AuthComponentFactory again, but always over the
   * same cached auth provider.
   */
  private final Provider<CoreAuthDependencies> authCoreApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<SettingsBlComponent> settingsApiProvider;

  public CommonMainFactory(AppModule module, Provider<Context> applicationContextProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<MainFragmentStarter> mainFragmentStarterProvider, Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider, Provider<LanguageProvider> languagesProviderProvider, Provider<FacebookDataProvider> facebookDataProviderProvider, Provider<AdsApi> adsApiProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider, Provider<CoreAuthDependencies> authCoreApiProvider, Provider<UserApi> userApiProvider, Provider<SettingsBlComponent> settingsApiProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.networkCoreApiProvider = networkCoreApiProvider;
    this.settingsCoreApiProvider = settingsCoreApiProvider;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.remoteSettingsCoreApiProvider = remoteSettingsCoreApiProvider;
    this.adsCoreApiProvider = adsCoreApiProvider;
    this.analyticsCoreApiProvider = analyticsCoreApiProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.mainFragmentStarterProvider = mainFragmentStarterProvider;
    this.appPushSubscriptionsSettingsProvider = appPushSubscriptionsSettingsProvider;
    this.languagesProviderProvider = languagesProviderProvider;
    this.facebookDataProviderProvider = facebookDataProviderProvider;
    this.adsApiProvider = adsApiProvider;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
    this.authCoreApiProvider = authCoreApiProvider;
    this.userApiProvider = userApiProvider;
    this.settingsApiProvider = settingsApiProvider;
  }

  @Override
  public CommonMainDependencies get() {
    // All nineteen get() calls happen, left to right, before the module method is called. The
    // first one that throws stops the rest.
    return provideMainModule(module, applicationContextProvider.get(), networkCoreApiProvider.get(), settingsCoreApiProvider.get(), commonUtilsApiProvider.get(), remoteSettingsCoreApiProvider.get(), adsCoreApiProvider.get(), analyticsCoreApiProvider.get(), navigatorHolderProvider.get(), appNavigatorProvider.get(), mainFragmentStarterProvider.get(), appPushSubscriptionsSettingsProvider.get(), languagesProviderProvider.get(), facebookDataProviderProvider.get(), adsApiProvider.get(), subscriptionsApiProvider.get(), authCoreApiProvider.get(), userApiProvider.get(), settingsApiProvider.get());
  }

  public static CommonMainFactory create(AppModule module, Provider<Context> applicationContextProvider, Provider<SourceComponent> networkCoreApiProvider, Provider<SettingsComponent> settingsCoreApiProvider, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<RemoteSettingsComponent> remoteSettingsCoreApiProvider, Provider<AdsCoreApi> adsCoreApiProvider, Provider<AnalyticsComponent> analyticsCoreApiProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<AppNavigator> appNavigatorProvider, Provider<MainFragmentStarter> mainFragmentStarterProvider, Provider<AppPushSubscriptionsSettings> appPushSubscriptionsSettingsProvider, Provider<LanguageProvider> languagesProviderProvider, Provider<FacebookDataProvider> facebookDataProviderProvider, Provider<AdsApi> adsApiProvider, Provider<SubscriptionsComponent> subscriptionsApiProvider, Provider<CoreAuthDependencies> authCoreApiProvider, Provider<UserApi> userApiProvider, Provider<SettingsBlComponent> settingsApiProvider) {
    return new CommonMainFactory(module, applicationContextProvider, networkCoreApiProvider, settingsCoreApiProvider, commonUtilsApiProvider, remoteSettingsCoreApiProvider, adsCoreApiProvider, analyticsCoreApiProvider, navigatorHolderProvider, appNavigatorProvider, mainFragmentStarterProvider, appPushSubscriptionsSettingsProvider, languagesProviderProvider, facebookDataProviderProvider, adsApiProvider, subscriptionsApiProvider, authCoreApiProvider, userApiProvider, settingsApiProvider);
  }

  /**
   * Static so the instances can be supplied directly without providers. Nothing here caches the
   * result, so each call invokes the module method again.
   */
  public static CommonMainDependencies provideMainModule(AppModule instance, Context applicationContext, SourceComponent networkCoreApi, SettingsComponent settingsCoreApi, CommonUtilsApi commonUtilsApi, RemoteSettingsComponent remoteSettingsCoreApi, AdsCoreApi adsCoreApi, AnalyticsComponent analyticsCoreApi, NavigatorHolder navigatorHolder, AppNavigator appNavigator, MainFragmentStarter mainFragmentStarter, AppPushSubscriptionsSettings appPushSubscriptionsSettings, LanguageProvider languagesProvider, FacebookDataProvider facebookDataProvider, AdsApi adsApi, SubscriptionsComponent subscriptionsApi, CoreAuthDependencies authCoreApi, UserApi userApi, SettingsBlComponent settingsApi) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMainModule(applicationContext, networkCoreApi, settingsCoreApi, commonUtilsApi, remoteSettingsCoreApi, adsCoreApi, analyticsCoreApi, navigatorHolder, appNavigator, mainFragmentStarter, appPushSubscriptionsSettings, languagesProvider, facebookDataProvider, adsApi, subscriptionsApi, authCoreApi, userApi, settingsApi));
  }
}
