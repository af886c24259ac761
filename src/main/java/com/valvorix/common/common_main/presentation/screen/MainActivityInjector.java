/*
 * Static setters that write dependencies straight into MainActivity's fields, one field per
 * method, so those fields must be reachable from this package. Nothing here orders the calls. Each
 * field stays as it was until its setter runs, so all of them must run before the activity reads
 * the fields. Parameters typed dagger.Lazy defer building their object until the activity calls
 * get(), and that Lazy then returns the same object on later calls.
 */
package com.valvorix.common.common_main.presentation.screen;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.valvorix.common.common_main.presentation.control.AdFrameController;
import com.valvorix.common.common_utils.language.LanguageSwitcher;
import com.valvorix.core.core_ads.presentation.control.AdsPresenterControl;
import com.valvorix.core.core_ads.presentation.control.AdsCacheControl;
import com.valvorix.core.core_ads.presentation.control.AdsControl;
import com.valvorix.core.core_ads.presentation.control.AdWebViewController;
import com.valvorix.common.common_main.presentation.update.AppUpdateViewController;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import dagger.Lazy;

public abstract class MainActivityInjector {
    /**
     * Keeps the holder reference itself, so the activity and the caller share one holder.
     */
    public static void injectRouter(MainActivity mainActivity, NavigatorHolder navigatorHolder) {
        mainActivity.navigatorHolder = navigatorHolder;
    }

    /**
     * Several parameters share the raw type Lazy, so passing the wrong one compiles; only the method
     * name tells them apart.
     */
    public static void injectNetworkMonitorUIController(MainActivity mainActivity, Lazy networkMonitorUIController) {
        mainActivity.networkMonitorUIController = networkMonitorUIController;
    }

    public static void injectForcedIncompatibleDarkModeDetector(MainActivity mainActivity, DarkModeDetector darkModeDetector) {
        mainActivity.forcedIncompatibleDarkModeDetector = darkModeDetector;
    }

    public static void injectUserFeedbackUIController(MainActivity mainActivity, Lazy userFeedbackUIController) {
        mainActivity.userFeedbackUIController = userFeedbackUIController;
    }

    public static void injectAppLinksHandler(MainActivity mainActivity, Lazy appLinksHandler) {
        mainActivity.appLinksHandler = appLinksHandler;
    }

    public static void injectAppTypeHolder(MainActivity mainActivity, AppTypeHolder appTypeHolder) {
        mainActivity.appTypeHolder = appTypeHolder;
    }

    public static void injectLanguageSwitcher(MainActivity mainActivity, LanguageSwitcher languageSwitcher) {
        mainActivity.languageSwitcher = languageSwitcher;
    }

    /**
     * The field names below do not follow the parameter types: this control lands in
     * casInitialController, so trace it by that field name.
     */
    public static void injectAdsPresenterControl(MainActivity mainActivity, AdsPresenterControl adsPresenterControl) {
        mainActivity.casInitialController = adsPresenterControl;
    }

    public static void injectAdWebViewController(MainActivity mainActivity, AdWebViewController adWebViewController) {
        mainActivity.adsDugoutViewController = adWebViewController;
    }

    /**
     * AdsControl goes into adsCatfishViewController.
     */
    public static void injectAdsControl(MainActivity mainActivity, AdsControl adsControl) {
        mainActivity.adsCatfishViewController = adsControl;
    }

    /**
     * AdsCacheControl is stored in requestGdprViewController, so a search for the type name will
     * not find where the activity uses it.
     */
    public static void injectAdsCacheControl(MainActivity mainActivity, AdsCacheControl adsCacheControl) {
        mainActivity.requestGdprViewController = adsCacheControl;
    }

    public static void injectAppUpdateViewController(MainActivity mainActivity, AppUpdateViewController appUpdateViewController) {
        mainActivity.appUpdateViewController = appUpdateViewController;
    }

    /**
     * Only the caller's wiring fixes which factory this raw Lazy wraps; nothing here checks its
     * type.
     */
    public static void injectFactory(MainActivity mainActivity, Lazy factory) {
        mainActivity.factory = factory;
    }

    /**
     * AdFrameController lands in catfishPromoViewController.
     */
    public static void injectAdFrameController(MainActivity mainActivity, AdFrameController adFrameController) {
        mainActivity.catfishPromoViewController = adFrameController;
    }

    public static void injectInterstitialAdManager(MainActivity mainActivity, Lazy interstitialAdManager) {
        mainActivity.interstitialAdManager = interstitialAdManager;
    }
}
