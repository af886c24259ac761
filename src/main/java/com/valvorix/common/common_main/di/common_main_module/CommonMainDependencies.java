/*
 * Lists the objects a common-main component expects from outside, one getter per type. It extends
 * ComponentDependencies, which lets other code treat it as a set of component dependencies.
 * Several of its types are the inputs that the factories in this package take, among them
 * AdsCoreApi, AnalyticsComponent, CommonUtilsApi, SettingsComponent, ResultHandler, AppNavigator,
 * Context and AppTypeHolder. The return type, not the getter name, tells what each method
 * supplies.
 */
package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor;
import com.valvorix.common.common_bl.ads.domain.LoadAppOpenAdInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.common.common_utils.language.LanguageSwitcher;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_ads.presentation.control.AdWebViewController;
import com.valvorix.core.core_ads.presentation.control.AdsCacheControl;
import com.valvorix.core.core_ads.presentation.control.AdsControl;
import com.valvorix.core.core_ads.presentation.control.AdsPresenterControl;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * An implementation must return an object for every getter. The interface sets no default and says
 * nothing about null.
 */
public interface CommonMainDependencies extends ComponentDependencies {
  AdsCacheControl getAdsCacheControl();

  /**
   * Returns a DisposeSubscriptionManagerInteractor, whatever the name suggests.
   */
  DisposeSubscriptionManagerInteractor getSubscriptionsStore();

  AddPremiumForCurrentUserInteractor getUserInteractor();

  /**
   * Returns a RemoteConfigSource, a different type from the RemoteSettingsComponent returned by
   * getRemoteSettingsDi.
   */
  RemoteConfigSource getRemoteSettingsRepository();

  CoroutineScopes getCoroutineProvider();

  AuthorizedStatusInteractor getAuthNotifier();

  EventMediator getEventMediator();

  LoadAppOpenAdInteractor getAdsUseCase();

  DarkModeDetector getDarkModeDetector();

  GetSubscriptionProfileIdInteractor getSubscriptionsRepository();

  HeaderInterceptorProvider getNetworkInterceptor();

  CheckNetworkMonitorEnabledInteractor getSettingsUseCase();

  SettingsRepository getSettingsRepository();

  /**
   * Its type is the input of AnalyticsInteractorFactory.
   */
  AnalyticsComponent getAnalyticsImplDi();

  LanguageProvider getLanguageManager();

  GetAppOpenAdInteractor getAdsDomainRepository();

  GetCurrentUserInfoInteractor getUserRepository();

  AppNavigator getNavigationApi();

  AppTypeHolder getAppTypeHolder();

  AuthInteractor getAuthInteractor();

  /**
   * Its type is the Context input of AppLinkNavigatorFactory.
   */
  Context getContext();

  LanguageSwitcher getLanguageProvider();

  GetCatfishAdInteractor getAdsDomainInteractor();

  AdsControl getAdsControl();

  /**
   * Its type is the input of CoroutineProviderFactory and ShakeDetectorFactory, and of
   * MatchTableFactory's commonUtils slot.
   */
  CommonUtilsApi getCommonUtilsDi();

  DateFormatter getDateProvider();

  GetLocalOnboardingActivationCounterInteractor getSettingsDomainStore();

  /**
   * Returns a Cicerone NavigatorHolder, not a Router.
   */
  NavigatorHolder getRouter();

  /**
   * Its type is the settings input of CommonMainSettingsInteractorFactory and MatchTableFactory.
   */
  SettingsComponent getSettingsDi();

  RemoteSettingsComponent getRemoteSettingsDi();

  FacebookDataProvider getFacebookInteractor();

  AdWebViewController getAdsControlProvider();

  AdsPresenterControl getAdsPresenterControl();

  /**
   * Its type is the network input of MatchTableFactory.
   */
  SourceComponent getNetworkDi();

  /**
   * Its type is the input of AdsControllerFactory and AdsRepositoryFactory.
   */
  AdsCoreApi getCoreAdsDi();

  HasUserActivePremiumInteractor getSubscriptionsInteractor();

  /**
   * Its type is the second input of CommonMainSettingsInteractorFactory.
   */
  ResultHandler getResultHandler();

  ResourceManager getResourceManager();
}
