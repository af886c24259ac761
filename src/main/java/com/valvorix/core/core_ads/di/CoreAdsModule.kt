/*
 * Dagger bindings for the ads feature. One AdsManagerImpl serves as the AdsRepository that every
 * ad source below receives, and each source is paired with its own mapper. The manager is
 * configured with banner and interstitial ad-unit ids from string resources, remote config,
 * network settings, the event mediator and the premium check. The remaining providers bind
 * controller, delegate and control interfaces to implementations that take no arguments, except
 * the presenter control, which takes the app id. All provisions are AdsCoreScope, so each instance
 * is created once per component.
 */
package com.valvorix.core.core_ads.di

import android.content.Context
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.analytics.core_analytics_impl.di.ApplicationContext
import com.valvorix.core.core_ads.R
import com.valvorix.core.core_ads.domain.AdBettingOddsWidgetSource
import com.valvorix.core.core_ads.domain.AdBookmakerWidgetSource
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsController
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AppOpenSource
import com.valvorix.core.core_ads.domain.impl.AdBettingOddsWidgetSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdBookmakerWidgetSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdChatCommentSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdTeaserSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdsManagerImpl
import com.valvorix.core.core_ads.domain.impl.AdsRepositoryImpl2
import com.valvorix.core.core_ads.domain.impl.AppOpenSourceImpl
import com.valvorix.core.core_ads.mapper.AdsBettingOddsWidgetMapper
import com.valvorix.core.core_ads.mapper.AdsBookmakerWidgetMapper
import com.valvorix.core.core_ads.mapper.AdsChatCommentMapper
import com.valvorix.core.core_ads.mapper.AdsTeaserMapper
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.core.core_ads.presentation.control.AdWebViewController
import com.valvorix.core.core_ads.presentation.control.AdsCacheControl
import com.valvorix.core.core_ads.presentation.control.AdsControl
import com.valvorix.core.core_ads.presentation.control.AdsPresenterControl
import com.valvorix.core.core_ads.presentation.control.CatfishAdLoader
import com.valvorix.core.core_ads.presentation.control.CleverInterstitialAd
import com.valvorix.core.core_ads.presentation.control.DugoutAdController
import com.valvorix.core.core_ads.presentation.control.UmpConsentManager
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import dagger.Module
import dagger.Provides

@Module
internal class CoreAdsModule {
    @AdsCoreScope
    @Provides
    fun createAdsRepository(
        @ApplicationContext applicationContext: Context,
        dispatcherProvider: CoroutineDispatchers,
        remoteConfigSource: RemoteConfigSource,
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        eventMediator: EventMediator,
        hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    ): AdsRepository {
        // The ad-unit strings are resolved from the application context's resources once, when the
        // repository is first provided; the postscript unit uses the interstitial id.
        return AdsManagerImpl(
            useTestAds = true,
            bannerAdUnit = applicationContext.getString(R.string.ads_banner_id),
            postscriptAdUnit = applicationContext.getString(R.string.ads_interstitial_id),
            remoteConfigSource = remoteConfigSource,
            networkSettingsLocalSource = networkSettingsLocalSource,
            dispatcherProvider = dispatcherProvider,
            eventMediator = eventMediator,
            hasUserActivePremiumInteractor = hasUserActivePremiumInteractor,
        )
    }

    @AdsCoreScope
    @Provides
    fun createAppOpenSource(
        @ApplicationContext applicationContext: Context,
        adsManager: AdsRepository,
        dispatcherProvider: CoroutineDispatchers,
    ): AppOpenSource {
        // Receives the same scoped AdsRepository as the widget, comment and teaser sources, so
        // they all share whatever state it holds.
        return AppOpenSourceImpl(
            context = applicationContext,
            adsRepository = adsManager,
            dispatcherProvider = dispatcherProvider,
        )
    }

    @AdsCoreScope
    @Provides
    fun createBettingOddsWidgetSource(
        @ApplicationContext applicationContext: Context,
        adsManager: AdsRepository,
        adsBettingOddsWidgetMapper: AdsBettingOddsWidgetMapper,
        dispatcherProvider: CoroutineDispatchers,
    ): AdBettingOddsWidgetSource {
        // The betting odds and bookmaker sources are built the same way: context, shared
        // repository, dispatchers and a dedicated mapper.
        return AdBettingOddsWidgetSourceImpl(
            context = applicationContext,
            adsManager = adsManager,
            dispatcherProvider = dispatcherProvider,
            adsBettingOddsWidgetMapper = adsBettingOddsWidgetMapper,
        )
    }

    @AdsCoreScope
    @Provides
    fun createBookmakerWidgetSource(
        @ApplicationContext applicationContext: Context,
        adsManager: AdsRepository,
        adsBookmakerWidgetMapper: AdsBookmakerWidgetMapper,
        dispatcherProvider: CoroutineDispatchers,
    ): AdBookmakerWidgetSource {
        return AdBookmakerWidgetSourceImpl(
            context = applicationContext,
            adsManager = adsManager,
            dispatcherProvider = dispatcherProvider,
            adsBookmakerWidgetMapper = adsBookmakerWidgetMapper,
        )
    }

    @AdsCoreScope
    @Provides
    fun createChatCommentSource(
        @ApplicationContext applicationContext: Context,
        adsManager: AdsRepository,
        remoteConfigSource: RemoteConfigSource,
        mapper: AdsChatCommentMapper,
    ): AdChatCommentSource {
        // Unlike the other sources, this one takes remote config directly and gets no dispatchers.
        return AdChatCommentSourceImpl(
            context = applicationContext,
            adsManager = adsManager,
            remoteConfigSource = remoteConfigSource,
            mapper = mapper,
        )
    }

    @AdsCoreScope
    @Provides
    fun createTeaserSource(
        @ApplicationContext applicationContext: Context,
        adsManager: AdsRepository,
        adsTeaserMapper: AdsTeaserMapper,
        dispatcherProvider: CoroutineDispatchers,
    ): AdTeaserSource {
        // The teaser source calls its parameter repository rather than adsManager, but it receives
        // the same AdsRepository instance.
        return AdTeaserSourceImpl(
            context = applicationContext,
            repository = adsManager,
            dispatcherProvider = dispatcherProvider,
            teaserMapper = adsTeaserMapper,
        )
    }

    @AdsCoreScope
    @Provides
    fun createBettingOddsWidgetMapper(): AdsBettingOddsWidgetMapper {
        // Each mapper is created without arguments and is injected into its matching source in
        // this module.
        return AdsBettingOddsWidgetMapper()
    }

    @AdsCoreScope
    @Provides
    fun createBookmakerWidgetMapper(): AdsBookmakerWidgetMapper {
        return AdsBookmakerWidgetMapper()
    }

    @AdsCoreScope
    @Provides
    fun createChatCommentMapper(): AdsChatCommentMapper {
        return AdsChatCommentMapper()
    }

    @AdsCoreScope
    @Provides
    fun createTeaserMapper(): AdsTeaserMapper {
        return AdsTeaserMapper()
    }

    @AdsCoreScope
    @Provides
    fun createAdsController(): AdsController {
        // This AdsController binding is a separate AdsRepositoryImpl2 instance, not the
        // AdsManagerImpl handed out as AdsRepository.
        return AdsRepositoryImpl2()
    }

    @AdsCoreScope
    @Provides
    fun createAdsDelegate(): AdsDelegatesProvider {
        // AdsDelegates is returned as it is, not constructed, so every request gets that same
        // value.
        return AdsDelegates
    }

    @AdsCoreScope
    @Provides
    fun createAdsControl(): AdsControl {
        // The control interfaces are each bound to a no-argument implementation: AdsControl to
        // CatfishAdLoader, AdsCacheControl to UmpConsentManager and, below, AdWebViewController to
        // DugoutAdController.
        return CatfishAdLoader()
    }

    @AdsCoreScope
    @Provides
    fun createAdsScreenControl(): AdsCacheControl {
        return UmpConsentManager()
    }

    @AdsCoreScope
    @Provides
    fun createAdsPresenterControl(
        appTypeHolder: AppTypeHolder,
    ): AdsPresenterControl {
        // The app id is read once, when this is provided. The result is fixed for the
        // component's lifetime.
        return CleverInterstitialAd(appTypeHolder.getAppId())
    }

    @AdsCoreScope
    @Provides
    fun createAdsVisibilityControl(): AdWebViewController {
        return DugoutAdController()
    }
}
