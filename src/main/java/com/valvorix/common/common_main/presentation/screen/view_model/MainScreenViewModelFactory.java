/*
 * Holds 25 providers and, on each get, hands all of them unresolved and in one fixed order to a
 * new MainActivityViewModelFactory. The component builds it once through create or the
 * constructor, which only store the providers, and may then call get any number of times. Nothing
 * is cached, so each get yields a distinct MainActivityViewModelFactory sharing the same
 * providers. The constructor, create and get list the parameters in the same order. Every
 * parameter has a different type argument, so mixing up two of them between create and the
 * constructor stops the build instead of wiring a wrong dependency.
 */
package com.valvorix.common.common_main.presentation.screen.view_model;

import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor;
import com.valvorix.common.common_bl.ads.domain.LoadAppOpenAdInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_main.domain.interactor.CheckShouldShowOnboardingInteractor;
import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor;
import com.valvorix.common.common_main.domain.interactor.MainActivityInteractor;
import com.valvorix.common.common_main.domain.interactor.SaveLatestUpdateAttemptAppVersionInteractor;
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.common.common_main.push.FcmNotificationsHelper;
import com.valvorix.common.common_main.push.PushSettingsInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_ads.domain.AdsController;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MainActivityViewModelFactory from the component's providers. Nothing is resolved here:
 * the providers are handed on and read only when the view model is created.
 */
public final class MainScreenViewModelFactory implements Factory<MainActivityViewModelFactory> {
  /**
   * First argument passed on in get. It is final, like every field here, so every get passes the
   * instance given to the constructor.
   */
  private final Provider<MainActivityInteractor> mainActivityInteractorProvider;

  /**
   * Second argument, a provider of HeaderInterceptorProvider kept under this name. This class
   * never calls its get, so building this factory creates no HeaderInterceptorProvider.
   */
  private final Provider<HeaderInterceptorProvider> headerInterceptorProviderProvider;

  /**
   * Third argument. It is handed on as a provider, so whether the receiver gets a shared or a new
   * ScreensCounter depends on the component's binding.
   */
  private final Provider<ScreensCounter> screensCounterProvider;

  /**
   * Fourth argument, the CoroutineDispatchers provider stored under this field name.
   */
  private final Provider<CoroutineDispatchers> dispatcherProviderProvider;

  /**
   * Fifth argument. The component matches its type, Provider<AdsRepository>, and the field name
   * plays no part in binding.
   */
  private final Provider<AdsRepository> adsManagerProvider;

  /**
   * Sixth argument, the AnalyticsInteractor provider.
   */
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  /**
   * Seventh argument, the PushSettingsInteractor provider.
   */
  private final Provider<PushSettingsInteractor> pushSettingsInteractorProvider;

  /**
   * Eighth argument, the AppNavigator provider.
   */
  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Ninth argument, the DeviceShakeDetector provider.
   */
  private final Provider<DeviceShakeDetector> deviceShakeDetectorProvider;

  /**
   * Tenth argument. It and the eleventh are separate providers, one per interactor type, so each
   * can be bound on its own.
   */
  private final Provider<GetLatestUpdateAttemptAppVersionInteractor> getLatestUpdateAttemptAppVersionInteractorProvider;

  /**
   * Eleventh argument, the SaveLatestUpdateAttemptAppVersionInteractor provider.
   */
  private final Provider<SaveLatestUpdateAttemptAppVersionInteractor> saveLatestUpdateAttemptAppVersionInteractorProvider;

  /**
   * Twelfth argument, the DisposeSubscriptionManagerInteractor provider.
   */
  private final Provider<DisposeSubscriptionManagerInteractor> disposeSubscriptionManagerInteractorProvider;

  /**
   * Thirteenth argument, typed Provider<AdsController>. Binding goes by that type alone.
   */
  private final Provider<AdsController> interstitialSourceProvider;

  /**
   * Fourteenth argument, the EventMediator provider.
   */
  private final Provider<EventMediator> eventMediatorProvider;

  /**
   * Fifteenth argument. It, the catfish provider and the load provider are passed on in that
   * order.
   */
  private final Provider<GetAppOpenAdInteractor> getAppOpenAdInteractorProvider;

  /**
   * Sixteenth argument, the GetCatfishAdInteractor provider.
   */
  private final Provider<GetCatfishAdInteractor> getCatfishAdInteractorProvider;

  /**
   * Seventeenth argument, the LoadAppOpenAdInteractor provider.
   */
  private final Provider<LoadAppOpenAdInteractor> loadAppOpenAdInteractorProvider;

  /**
   * Eighteenth argument. The AuthorizedStatusInteractor provider follows it as the nineteenth.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<AuthorizedStatusInteractor> authorizedStatusInteractorProvider;

  /**
   * Twentieth argument, the CheckShouldShowOnboardingInteractor provider.
   */
  private final Provider<CheckShouldShowOnboardingInteractor> checkShouldShowOnboardingInteractorProvider;

  /**
   * Twenty-first argument, the CheckNetworkMonitorEnabledInteractor provider.
   */
  private final Provider<CheckNetworkMonitorEnabledInteractor> checkNetworkMonitorEnabledInteractorProvider;

  /**
   * Twenty-second argument, the GetSubscriptionProfileIdInteractor provider.
   */
  private final Provider<GetSubscriptionProfileIdInteractor> getSubscriptionProfileIdInteractorProvider;

  /**
   * Twenty-third argument, the AddPremiumForCurrentUserInteractor provider.
   */
  private final Provider<AddPremiumForCurrentUserInteractor> addPremiumForCurrentUserInteractorProvider;

  /**
   * Twenty-fourth argument. Resolving it yields the FcmNotificationsHelper whose startListening is
   * paired with stopListening.
   */
  private final Provider<FcmNotificationsHelper> fcmNotificationsHelperProvider;

  /**
   * Twenty-fifth and last argument, the AppTypeHolder provider.
   */
  private final Provider<AppTypeHolder> appTypeHolderProvider;

  /**
   * Only stores the providers. It calls no get and does no null check, so constructing the factory
   * builds no dependency.
   */
  public MainScreenViewModelFactory(Provider<MainActivityInteractor> mainActivityInteractorProvider,
      Provider<HeaderInterceptorProvider> headerInterceptorProviderProvider,
      Provider<ScreensCounter> screensCounterProvider,
      Provider<CoroutineDispatchers> dispatcherProviderProvider,
      Provider<AdsRepository> adsManagerProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<PushSettingsInteractor> pushSettingsInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<DeviceShakeDetector> deviceShakeDetectorProvider,
      Provider<GetLatestUpdateAttemptAppVersionInteractor> getLatestUpdateAttemptAppVersionInteractorProvider,
      Provider<SaveLatestUpdateAttemptAppVersionInteractor> saveLatestUpdateAttemptAppVersionInteractorProvider,
      Provider<DisposeSubscriptionManagerInteractor> disposeSubscriptionManagerInteractorProvider,
      Provider<AdsController> interstitialSourceProvider,
      Provider<EventMediator> eventMediatorProvider,
      Provider<GetAppOpenAdInteractor> getAppOpenAdInteractorProvider,
      Provider<GetCatfishAdInteractor> getCatfishAdInteractorProvider,
      Provider<LoadAppOpenAdInteractor> loadAppOpenAdInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthorizedStatusInteractor> authorizedStatusInteractorProvider,
      Provider<CheckShouldShowOnboardingInteractor> checkShouldShowOnboardingInteractorProvider,
      Provider<CheckNetworkMonitorEnabledInteractor> checkNetworkMonitorEnabledInteractorProvider,
      Provider<GetSubscriptionProfileIdInteractor> getSubscriptionProfileIdInteractorProvider,
      Provider<AddPremiumForCurrentUserInteractor> addPremiumForCurrentUserInteractorProvider,
      Provider<FcmNotificationsHelper> fcmNotificationsHelperProvider,
      Provider<AppTypeHolder> appTypeHolderProvider) {
    // The assignments follow the parameter order. Each field is written once here and never again.
    this.mainActivityInteractorProvider = mainActivityInteractorProvider;
    this.headerInterceptorProviderProvider = headerInterceptorProviderProvider;
    this.screensCounterProvider = screensCounterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.pushSettingsInteractorProvider = pushSettingsInteractorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.deviceShakeDetectorProvider = deviceShakeDetectorProvider;
    this.getLatestUpdateAttemptAppVersionInteractorProvider = getLatestUpdateAttemptAppVersionInteractorProvider;
    this.saveLatestUpdateAttemptAppVersionInteractorProvider = saveLatestUpdateAttemptAppVersionInteractorProvider;
    this.disposeSubscriptionManagerInteractorProvider = disposeSubscriptionManagerInteractorProvider;
    this.interstitialSourceProvider = interstitialSourceProvider;
    this.eventMediatorProvider = eventMediatorProvider;
    this.getAppOpenAdInteractorProvider = getAppOpenAdInteractorProvider;
    this.getCatfishAdInteractorProvider = getCatfishAdInteractorProvider;
    this.loadAppOpenAdInteractorProvider = loadAppOpenAdInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.authorizedStatusInteractorProvider = authorizedStatusInteractorProvider;
    this.checkShouldShowOnboardingInteractorProvider = checkShouldShowOnboardingInteractorProvider;
    this.checkNetworkMonitorEnabledInteractorProvider = checkNetworkMonitorEnabledInteractorProvider;
    this.getSubscriptionProfileIdInteractorProvider = getSubscriptionProfileIdInteractorProvider;
    this.addPremiumForCurrentUserInteractorProvider = addPremiumForCurrentUserInteractorProvider;
    this.fcmNotificationsHelperProvider = fcmNotificationsHelperProvider;
    this.appTypeHolderProvider = appTypeHolderProvider;
  }

  /**
   * Factory extends javax.inject.Provider, so this is the get the component calls whenever a
   * MainActivityViewModelFactory is injected.
   */
  @Override
  public MainActivityViewModelFactory get() {
    // Passes the providers themselves, not their values, so nothing is created here. For example,
    // two injections give two instances that hold the same 25 providers.
    return new MainActivityViewModelFactory(mainActivityInteractorProvider, headerInterceptorProviderProvider, screensCounterProvider, dispatcherProviderProvider, adsManagerProvider, analyticsInteractorProvider, pushSettingsInteractorProvider, appNavigatorProvider, deviceShakeDetectorProvider, getLatestUpdateAttemptAppVersionInteractorProvider, saveLatestUpdateAttemptAppVersionInteractorProvider, disposeSubscriptionManagerInteractorProvider, interstitialSourceProvider, eventMediatorProvider, getAppOpenAdInteractorProvider, getCatfishAdInteractorProvider, loadAppOpenAdInteractorProvider, authInteractorProvider, authorizedStatusInteractorProvider, checkShouldShowOnboardingInteractorProvider, checkNetworkMonitorEnabledInteractorProvider, getSubscriptionProfileIdInteractorProvider, addPremiumForCurrentUserInteractorProvider, fcmNotificationsHelperProvider, appTypeHolderProvider);
  }

  /**
   * Static counterpart of the constructor, with the same 25 parameters in the same order. The
   * component can call it instead of new.
   */
  public static MainScreenViewModelFactory create(Provider<MainActivityInteractor> mainActivityInteractorProvider,
      Provider<HeaderInterceptorProvider> headerInterceptorProviderProvider,
      Provider<ScreensCounter> screensCounterProvider,
      Provider<CoroutineDispatchers> dispatcherProviderProvider,
      Provider<AdsRepository> adsManagerProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<PushSettingsInteractor> pushSettingsInteractorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<DeviceShakeDetector> deviceShakeDetectorProvider,
      Provider<GetLatestUpdateAttemptAppVersionInteractor> getLatestUpdateAttemptAppVersionInteractorProvider,
      Provider<SaveLatestUpdateAttemptAppVersionInteractor> saveLatestUpdateAttemptAppVersionInteractorProvider,
      Provider<DisposeSubscriptionManagerInteractor> disposeSubscriptionManagerInteractorProvider,
      Provider<AdsController> interstitialSourceProvider,
      Provider<EventMediator> eventMediatorProvider,
      Provider<GetAppOpenAdInteractor> getAppOpenAdInteractorProvider,
      Provider<GetCatfishAdInteractor> getCatfishAdInteractorProvider,
      Provider<LoadAppOpenAdInteractor> loadAppOpenAdInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthorizedStatusInteractor> authorizedStatusInteractorProvider,
      Provider<CheckShouldShowOnboardingInteractor> checkShouldShowOnboardingInteractorProvider,
      Provider<CheckNetworkMonitorEnabledInteractor> checkNetworkMonitorEnabledInteractorProvider,
      Provider<GetSubscriptionProfileIdInteractor> getSubscriptionProfileIdInteractorProvider,
      Provider<AddPremiumForCurrentUserInteractor> addPremiumForCurrentUserInteractorProvider,
      Provider<FcmNotificationsHelper> fcmNotificationsHelperProvider,
      Provider<AppTypeHolder> appTypeHolderProvider) {
    // Hands the arguments straight to the constructor, so create and the constructor give the same
    // object state.
    return new MainScreenViewModelFactory(mainActivityInteractorProvider, headerInterceptorProviderProvider, screensCounterProvider, dispatcherProviderProvider, adsManagerProvider, analyticsInteractorProvider, pushSettingsInteractorProvider, appNavigatorProvider, deviceShakeDetectorProvider, getLatestUpdateAttemptAppVersionInteractorProvider, saveLatestUpdateAttemptAppVersionInteractorProvider, disposeSubscriptionManagerInteractorProvider, interstitialSourceProvider, eventMediatorProvider, getAppOpenAdInteractorProvider, getCatfishAdInteractorProvider, loadAppOpenAdInteractorProvider, authInteractorProvider, authorizedStatusInteractorProvider, checkShouldShowOnboardingInteractorProvider, checkNetworkMonitorEnabledInteractorProvider, getSubscriptionProfileIdInteractorProvider, addPremiumForCurrentUserInteractorProvider, fcmNotificationsHelperProvider, appTypeHolderProvider);
  }
}
