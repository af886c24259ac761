/*
 * Runs application startup. It sets up the Facebook SDK, the lifecycle observer, Firebase, Mobile
 * Ads, the header interceptor, activity watching, Adapty, subscriptions, ads, Monedata and the
 * network, one after another. initLocale and initMigrations are separate entry points that neither
 * initialize nor each other calls, so the caller picks their order. Settings reads and the
 * migration are wrapped in runBlocking, which makes the calling thread wait until they finish.
 */
package com.valvorix.common.common_main.presentation.app

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.adapty.utils.AdaptyLogLevel
import com.facebook.FacebookSdk
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.valvorix.common.common_main.R
import com.valvorix.common.common_main.migration.IntUserDataMigration
import com.valvorix.common.common_models.domain.settings.findByCodeOrDefault
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.extension.isTopClub
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.interceptor.HeaderInterceptorProvider
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor
import io.monedata.Monedata
import java.util.Locale
import kotlinx.coroutines.runBlocking

class AppInitializerImpl(private val adsManager: AdsRepository, private val premiumSubscriptionsManager: SubscriptionsInteractor, private val settingsCoreApi: SettingsComponent, private val commonUtilsApi: CommonUtilsApi, private val headerInterceptorProvider: HeaderInterceptorProvider, private val languagesProvider: LanguageProvider, private val intUserDataMigration: IntUserDataMigration, private val appTypeHolder: AppTypeHolder) : AppInitializer {
    /**
     * Adapty is keyed to the stored device id as the customer user id, so the settings must be
     * able to return that id before this runs. The API key comes from string resources.
     */
    private fun initAdapty(context: Context) {
        val deviceId = runBlocking {
            settingsCoreApi.mainSettings().getDeviceId()
        }
        Adapty.activate(
            context,
            AdaptyConfig.Builder(
                context.getString(R.string.adapty_api_key),
            ).withCustomerUserId(deviceId).build(),
        )
        Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)
    }

    private fun initMobileAds(context: Context) {
        // The callback runs when initialization completes and only logs each adapter's status.
        // Nothing here waits for it.
        MobileAds.initialize(context) { status ->
            Logger.log("GOOGLE ADS INIT STATUS: ${status.adapterStatusMap}")
        }
        MobileAds.setAppMuted(true)
    }

    private fun initMonedata(app: Application) {
        // Monedata starts only for the top-club app type, and only when the resource key is not
        // blank. Otherwise it is skipped without any log.
        if (appTypeHolder.getAppType().isTopClub()) {
            commonUtilsApi.resourceManager.getString(R.string.monedata_api_key).let { monedataKey ->
                if (monedataKey.isBlank().not()) Monedata.initialize(app, monedataKey, true)
            }
        }
    }

    private fun initCoreSettings() {
        commonUtilsApi.network.start()
    }

    override fun initialize(app: Application, applicationId: String) {
        // The Facebook SDK is set up first, with the application context; sign-out through its
        // LoginManager needs it.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(app.applicationContext)
        ProcessLifecycleOwner.get().lifecycle.addObserver(commonUtilsApi.lifecycleObserver)
        FirebaseApp.initializeApp(app)
        initMobileAds(app)
        headerInterceptorProvider.init()
        commonUtilsApi.activitiesWatcher.register(app)
        // Adapty is activated before the subscriptions interactor and the ads repository are
        // initialized.
        initAdapty(app)
        premiumSubscriptionsManager.init(app)
        adsManager.init()
        initMonedata(app)
        // Network monitoring starts last, after the interceptor and every SDK above.
        initCoreSettings()
    }

    override fun initLocale(app: Application) {
        // The stored code is resolved with findByCodeOrDefault, using the provider's default
        // setting as the fallback argument. The Locale is then built from that entry's language
        // code and country code.
        val locale = runBlocking {
            val code = settingsCoreApi.mainSettings().getLocaleCode()
            code.findByCodeOrDefault(languagesProvider.getDefaultSettings().value).let { value ->
                Locale(value.code, value.countryCode)
            }
        }
        Logger.log("Locale to set ${locale.country} ${locale.language}")
        // The locale is switched, then applied again to what is already running.
        commonUtilsApi.language.switchLanguage(locale)
        commonUtilsApi.language.refresh()
    }

    override fun initMigrations() {
        // The migration runs only for club apps. It blocks the caller until it completes.
        if (appTypeHolder.isClubApp()) {
            runBlocking {
                intUserDataMigration.migrate()
            }
        }
    }
}
