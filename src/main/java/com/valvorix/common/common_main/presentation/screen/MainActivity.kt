/*
 * Runs the app's single activity: it injects itself from the application's dependency map,
 * attaches a Cicerone navigator to the container and starts the first screen. It then applies the
 * view model's state and side effects, delivered through Orbit's observe. State drives the catfish
 * promo and the catfish ad. Side effects drive the theme, locale, dialogs, consent, update and
 * network monitor. Injection must run before super.onCreate. The navigator is attached only
 * between onResumeFragments and onPause. loadedCatfishAdUnitId is kept across renders so an
 * unchanged ad unit is not loaded twice.
 */
package com.valvorix.common.common_main.presentation.screen

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.databinding.MainBinding
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_main.navigation.app_links.AppLinkNavigator
import com.valvorix.common.common_main.presentation.WebViewLanguageHelper
import com.valvorix.common.common_main.presentation.control.AdFrameController
import com.valvorix.common.common_main.presentation.dialog.createChangeLanguageDialog
import com.valvorix.common.common_main.presentation.feedback.FeedbackDialogController
import com.valvorix.common.common_main.presentation.network_log.controller.NetworkMonitorUIController
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModelFactory
import com.valvorix.common.common_main.presentation.update.AppUpdateViewController
import com.valvorix.common.common_main.push.FcmNotificationsHelper
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ads.AdUnitId
import com.valvorix.common.common_models.domain.settings.AppLanguage
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.presentation.listeners.MainTabListener
import com.valvorix.common.common_ui.presentation.ui_model.app_links.MainScreenTabLink
import com.valvorix.common.common_utils.app_mode.AppColorSchemeSwitcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.language.LanguageSwitcher
import com.valvorix.core.core_ads.presentation.control.AdWebViewController
import com.valvorix.core.core_ads.presentation.control.AdsCacheControl
import com.valvorix.core.core_ads.presentation.control.AdsControl
import com.valvorix.core.core_ads.presentation.control.AdsPresenterControl
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The launcher and link activity. It hosts the Cicerone container every screen opens in, picks the
 * first screen (a link, a push, onboarding or the main screen) and shows what the view model
 * posts: the catfish ad and promo, the language dialog, feedback and the in-app update.
 */
class MainActivity : AppCompatActivity(R.layout.main), AppColorSchemeSwitcher {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Lazy: the monitor controller is created only when the NetworkMonitorEnabled side effect
     * arrives.
     */
    @Inject
    lateinit var networkMonitorUIController: Lazy<NetworkMonitorUIController>

    /**
     * Refreshed against the current resources on every onCreate, including after recreate.
     */
    @Inject
    lateinit var forcedIncompatibleDarkModeDetector: DarkModeDetector

    /**
     * Lazy: resolved only when a shake opens the feedback dialog.
     */
    @Inject
    lateinit var userFeedbackUIController: Lazy<FeedbackDialogController>

    /**
     * Shared by the start-up path, onNewIntent and openDeepLinkOrUrl; the first of these calls
     * creates it.
     */
    @Inject
    lateinit var appLinksHandler: Lazy<AppLinkNavigator>

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    /**
     * Used twice: to apply the WebView language in onCreate, and to switch the locale on
     * ChangeLocale.
     */
    @Inject
    lateinit var languageSwitcher: LanguageSwitcher

    @Inject
    lateinit var casInitialController: AdsPresenterControl

    @Inject
    lateinit var adsDugoutViewController: AdWebViewController

    @Inject
    lateinit var adsCatfishViewController: AdsControl

    @Inject
    lateinit var requestGdprViewController: AdsCacheControl

    @Inject
    lateinit var appUpdateViewController: AppUpdateViewController

    /**
     * Lazy, so the factory is resolved only when viewModel is first read, which happens after
     * injectDependencies.
     */
    @Inject
    internal lateinit var factory: Lazy<MainActivityViewModelFactory>

    @Inject
    lateinit var catfishPromoViewController: AdFrameController

    @Inject
    lateinit var interstitialAdManager: Lazy<InterstitialAdManager>

    /**
     * Builds the view model from this activity's store and the injected factory. The creation
     * extras are always the activity's defaults, because no extras producer is passed.
     */
    internal val viewModel: MainActivityViewModel by ViewModelLazy(
        MainActivityViewModel::class,
        { provideViewModelStore() },
        { factory.get() },
        { provideCreationExtras(null) },
    )

    /**
     * Bound to the root view that super.onCreate inflates from the constructor's layout id, so the
     * binding must not be read before that.
     */
    private val binding: MainBinding by lazy(LazyThreadSafetyMode.NONE) { createBinding() }

    private val navigator by lazy(LazyThreadSafetyMode.NONE) { MainActivityNavigator(this, R.id.container) }

    /** The catfish ad unit last handed to the ad view, so a re-render does not load it again. */
    private var loadedCatfishAdUnitId: AdUnitId? = null

    /**
     * Registered in onCreate. For each fragment created by the activity's own fragment manager, it
     * starts a loop in that fragment's lifecycleScope that asks for a catfish ad.
     */
    private val catfishAdLoader = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            f.lifecycleScope.launch { loadCatfishAdWhenResumed(f) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate: restored fragments and the view model factory read the
        // injected fields.
        injectDependencies()
        super.onCreate(savedInstanceState)
        forcedIncompatibleDarkModeDetector.refresh(resources)
        WebViewLanguageHelper.applyLanguage(this, languageSwitcher)
        // false keeps nested child fragments out; only fragments of supportFragmentManager start
        // the catfish loop.
        supportFragmentManager.registerFragmentLifecycleCallbacks(catfishAdLoader, false)
        // render2 and sideEffect2 forward to render and sideEffect; collection follows this
        // activity's lifecycle.
        viewModel.observe(this, state = { render2(it) }, sideEffect = { sideEffect2(it) })
        casInitialController.loadInterstitial(this)
        viewModel.loadInterstitialAd()
        // A recreated activity keeps its restored screens; only a clean launch picks the first one.
        if (savedInstanceState == null) {
            selectStartScreen()
        }
    }

    /**
     * The activity is already running. A push in the new intent takes priority. Otherwise the link
     * is handled as a non-clean launch, and the handler is told whether the main screen is showing
     * so a main-tab link can switch tabs in place.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent see this one and not the launch
        // intent.
        setIntent(intent)
        if (!openScreenFromPush(intent)) {
            appLinksHandler.get().handleIntent(
                intent,
                false,
                isMainScreenShown(),
                this,
                { s, v -> dispatchDynamicLinkAnalytics(s, v) },
                { tab -> openMainTab(tab) },
            )
        }
    }

    /**
     * The sign-in screens start Google's account chooser with this activity's
     * startActivityForResult: its result goes to the screen shown (through the main screen to its
     * tab), which hands it on to its inner screens.
     */
    @Deprecated("Deprecated in ComponentActivity")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Starts at the screen in the container. While that screen is a MainTabListener, it steps
        // to the first visible child. Example: main screen, then its visible tab, which receives
        // the result. If no child is visible, shown becomes null and the result is dropped.
        var shown = supportFragmentManager.findFragmentById(R.id.container)
        while (shown is MainTabListener) shown = shown.childFragmentManager.fragments.firstOrNull { it.isVisible }
        shown?.onActivityResult(requestCode, resultCode, data)
    }

    /** The settings' dark mode row: stored and applied as the theme path at start does. */
    override fun apply(darkMode: Boolean) {
        viewModel.changeAppColorTheme(darkMode)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Cicerone applies navigation commands through this navigator only while it is set; it is
        // removed again in onPause.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // A rotation or other configuration change is not reported as the app being collapsed.
        if (!isChangingConfigurations) viewModel.appCollapsed()
    }

    override fun onDestroy() {
        // Removed here because the callbacks object holds a reference to this activity.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(catfishAdLoader)
        adsDugoutViewController.clearContent()
        // onExit runs only when the activity is really finishing, not when it is destroyed for a
        // configuration change.
        if (isFinishing) viewModel.onExit()
        super.onDestroy()
    }

    /**
     * Throws IllegalStateException in any of these cases: the application is not a
     * DependenciesProvider, has no entry for CommonMainDependencies, or that entry is not a
     * Provider yielding CommonMainDependencies.
     */
    private fun injectDependencies() {
        // Dependencies of this module are provided by the application.
        val dependencies = ((applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(CommonMainDependencies::class.java) as? Provider<*>)
            ?.get() as? CommonMainDependencies
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CommonMainDependencies::class.java} $this"
            )
        CommonMainComponent.init(dependencies)
        CommonMainComponent.getInstance().injectMainActivity(this)
    }

    /**
     * A link wins over a push and a push over the usual start screen (onboarding or main).
     */
    private fun selectStartScreen() {
        // cleanLaunch is true and the main screen is reported as not shown, since nothing has been
        // opened yet.
        val openedFromLink = appLinksHandler.get().handleIntent(
            intent,
            true,
            false,
            this,
            { s, v -> dispatchDynamicLinkAnalytics(s, v) },
            { tab -> openMainTab(tab) },
        )
        // Short-circuits: the push extras are read only when no link was handled, and the default
        // screen opens only when neither applied.
        if (!openedFromLink && !openScreenFromPush(intent)) {
            viewModel.showStartScreen()
        }
        // Runs on every clean launch, whichever screen was chosen.
        viewModel.startSessionDebounced()
    }

    /**
     * Opens the screen a tapped push notification carries in its extras; false when the intent
     * holds none.
     */
    private fun openScreenFromPush(intent: Intent?): Boolean {
        val extras = intent?.extras ?: return false
        // A placement id alone is enough to open the subscription screen; the content fields are
        // not read.
        extras.getString(FcmNotificationsHelper.EXTRA_PLACEMENT_ID)?.let { placementId ->
            viewModel.showSubscriptionScreenFromPush(placementId)
            return true
        }
        // The type is matched to a ContentType name ignoring case, so "news" and "NEWS" pick the
        // same entry. A missing or unknown type returns false, and the caller falls back to its
        // next option.
        val contentType = extras.getString(FcmNotificationsHelper.EXTRA_CONTENT_TYPE)
            ?.let { type -> ContentType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } }
            ?: return false
        // Any missing id reaches the view model as an empty string.
        viewModel.showScreenFromPush(
            contentType,
            extras.getString(FcmNotificationsHelper.EXTRA_CONTENT_ID).orEmpty(),
            extras.getString(FcmNotificationsHelper.EXTRA_THREAD_ID).orEmpty(),
            extras.getString(FcmNotificationsHelper.EXTRA_OBJECT_ID).orEmpty(),
            extras.getString(FcmNotificationsHelper.EXTRA_MESSAGE_ID).orEmpty(),
        )
        return true
    }

    /**
     * True only when the activity is at least STARTED and the container holds a MainTabListener.
     */
    private fun isMainScreenShown(): Boolean =
        lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            supportFragmentManager.findFragmentById(R.id.container) is MainTabListener

    /**
     * A main-tab link while the main screen is shown switches its tab instead of opening a screen.
     */
    fun openMainTabsListenerWhenAppLive(tab: MainScreenTabLink) {
        (supportFragmentManager.findFragmentById(R.id.container) as? MainTabListener)?.handleAppLink(tab)
    }

    /**
     * Reports an opened dynamic link with its utm parameters, e.g. "?utm_source=push".
     */
    fun handleDynamicLinkAnalytics(s: String?, v: Bundle) {
        // Example: a bundle with utm_source=push and utm_medium=app gives
        // "utm_source=push&utm_medium=app" in keySet order. A null value prints as "null". An
        // empty bundle sends "" with no leading "?".
        val utmParams = v.keySet().joinToString("&") { "$it=${v.get(it)}" }
        viewModel.sendLinkOpenedEvent(s.orEmpty(), if (utmParams.isEmpty()) "" else "?$utmParams")
    }

    /**
     * A link the app knows opens inside it; any other url goes to the browser screen.
     */
    private fun openDeepLinkOrUrl(url: String) {
        val handled = appLinksHandler.get().handleUrl(
            url,
            false,
            isMainScreenShown(),
            this,
            { s, v -> dispatchDynamicLinkAnalytics(s, v) },
            { tab -> openMainTab(tab) },
        )
        // Only a url the handler declined is handed to the view model.
        if (!handled) viewModel.openUrl(url)
    }

    internal suspend fun render(state: MainActivityState) {
        // The promo is shown only when the state asks for it and ads are not hidden.
        catfishPromoViewController.showPromotion(
            binding.catfishPromoContainer,
            { viewModel.closeCatfishPromo() },
            { viewModel.subscribeCatfishPromo() },
            state.isCatfishPromoShown && !state.hideAd,
        )
        // hideAd clears the unit, which takes the same removal path as having no ad.
        val adUnitId = state.catfishAdUnitId?.takeUnless { state.hideAd }
        // Example: unit A rendered twice loads once. A later null clears the container and resets
        // the remembered unit, so A loads again if it comes back.
        if (adUnitId == null) {
            binding.catfishAdContainer.removeAllViews()
            binding.catfishAdContainer.visibility = android.view.View.GONE
        } else if (adUnitId != loadedCatfishAdUnitId) {
            adsCatfishViewController.loadAd(binding.catfishAdContainer, adUnitId.adUnitId) {
                viewModel.closeCatfishAd()
            }
        }
        loadedCatfishAdUnitId = adUnitId
    }

    internal suspend fun sideEffect(effect: MainActivitySideEffect) {
        when (effect) {
            MainActivitySideEffect.FeedbackSent -> Unit
            is MainActivitySideEffect.AppColorsThemeChanged -> AppCompatDelegate.setDefaultNightMode(
                if (effect.isDarkModeEnabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
            is MainActivitySideEffect.LanguagePopupShown -> {
                // Subscribes automatically only when notification popups are not disabled and the
                // user is not already subscribed to all pushes. The system notification permission
                // state is passed along.
                if (!effect.isNeedToDisableNotificationsPopups && !effect.isSubscribeToAllPushNotificationsEnabled) {
                    viewModel.subscribeToNotifications(NotificationManagerCompat.from(this).areNotificationsEnabled())
                }
                viewModel.showLanguageDialogOptional()
            }
            is MainActivitySideEffect.LanguageDialog -> showChangeLocaleDialog(effect.languages)
            is MainActivitySideEffect.ChangeLocale -> {
                languageSwitcher.switchLanguage(effect.locale)
                viewModel.languageChanged(effect.locale.language)
                // Recreating the activity reloads resources in the new locale. The saved state is
                // non-null then, so the start screen is not picked again.
                recreate()
            }
            // No app-open ad view exists in this build; the ad is only reported as dismissed.
            is MainActivitySideEffect.ErrorEvent -> viewModel.onAppOpenAdDismissed()
            is MainActivitySideEffect.LatestUpdateAttemptVersion -> tryAppUpdate(effect.version)
            MainActivitySideEffect.NetworkMonitorEnabled -> networkMonitorUIController.get().init(binding.networkMonitorView)
            is MainActivitySideEffect.OpenUrl -> openDeepLinkOrUrl(effect.url)
            // The consent result is ignored.
            MainActivitySideEffect.RequestAdsGdpr -> requestGdprViewController.requestConsent(this) {}
            MainActivitySideEffect.ShakeDetected -> showFeedbackComponent()
        }
    }

    private fun showChangeLocaleDialog(languages: List<AppLanguage>) {
        // Proceed is reported even when no language was picked. The locale changes only for a
        // non-null choice, and cancelling reports the negative case instead.
        createChangeLanguageDialog(languages) { language ->
            viewModel.changeLanguageDialogProceed()
            language?.let { setLocale(it) }
        }.apply {
            setOnCancelListener { restartDialogNegative() }
        }.show()
    }

    private fun showFeedbackComponent() {
        userFeedbackUIController.get().show(
            this,
            { viewModel.sendFeedbackEvent(it) },
            { viewModel.handleFeedbackComponentOpened() },
        )
    }

    private fun tryAppUpdate(latestVersionCode: Int) {
        // The controller's result is passed to onTryingAppUpdate.
        appUpdateViewController.tryUpdate(latestVersionCode, this) { viewModel.tryAppUpdate(it) }
    }
}

private fun ComponentActivity.createBinding(): MainBinding = MainBinding.bind(findRootView(this))

/**
 * A null producer falls back to the activity's default creation extras.
 */
private fun ComponentActivity.provideCreationExtras(
    extrasProducer: (() -> CreationExtras?)?
): CreationExtras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras

private fun ComponentActivity.provideViewModelStore(): ViewModelStore = viewModelStore

private suspend fun MainActivity.render2(state: MainActivityState) =
    render(state)

private suspend fun MainActivity.sideEffect2(effect: MainActivitySideEffect) =
    sideEffect(effect)

private suspend fun MainActivity.loadCatfishAdWhenResumed(fragment: Fragment) {
    // Suspends until the fragment is destroyed. Each time the fragment reaches RESUMED,
    // loadCatfishAd runs again, and the block is cancelled when it drops below RESUMED.
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.loadCatfishAd()
    }
}

private fun MainActivity.dispatchDynamicLinkAnalytics(s: String?, v: Bundle) {
    handleDynamicLinkAnalytics(s, v)
}

/**
 * Adapter handed to the link handler, so it switches tabs on the main screen that is currently
 * shown.
 */
private fun MainActivity.openMainTab(tab: MainScreenTabLink):Unit = openMainTabsListenerWhenAppLive(tab)

/**
 * These wrappers forward the catfish promo and catfish ad clicks from render to the view model.
 */
internal fun MainActivityViewModel.closeCatfishPromo() = onCatfishPromoCloseClick()

internal fun MainActivityViewModel.subscribeCatfishPromo() = onCatfishPromoSubscribeClick()

internal fun MainActivityViewModel.closeCatfishAd() = onCatfishAdClosed()

/**
 * Forwards the chosen language from the language dialog to the view model.
 */
private fun MainActivity.setLocale(selectedLanguage: LanguageValue) = viewModel.setLocale(selectedLanguage)

private fun MainActivity.restartDialogNegative() = viewModel.restartDialogNegative()

/**
 * Forwards the typed feedback text to the view model.
 */
private fun MainActivityViewModel.sendFeedbackEvent(s: String) =
    sendUserFeedbackEvent(s)

private fun MainActivityViewModel.handleFeedbackComponentOpened() =
    onFeedbackComponentOpened()

private fun MainActivityViewModel.tryAppUpdate(i: Int) = onTryingAppUpdate(i)
