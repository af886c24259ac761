/*
 * Supplies the ads feature's repository and interactors to AdsComponent, each provider binding a
 * domain interface to its implementation and passing on the collaborators that implementation
 * needs. Context, ResultHandler, the core ads repository and the core ad sources are not built
 * here, so they must reach the graph from outside this module. Every provider except the
 * chat-or-comment native one carries AdsScope, so each scoped one runs at most once per component
 * and its result is shared. Because AdsComponent keeps a single instance, each scoped binding acts
 * as one object per process.
 */
package com.valvorix.common.common_bl.ads.di

import android.content.Context
import android.preference.PreferenceManager
import com.valvorix.common.common_bl.ads.data.AdsRepositoryImpl
import com.valvorix.common.common_bl.ads.data.GetAppOpenAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetBettingOddsAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetBookmakersWidgetAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetCatfishAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetChatOrCommentAABannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetChatOrCommentNativeBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetDugoutContentInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetFooterBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetHeaderBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetTeaserAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.LoadAppOpenAdInteractorImpl
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.ads.domain.LoadAppOpenAdInteractor
import com.valvorix.common.common_bl.ads.domain.AdsGlobal
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdBettingOddsWidgetSource
import com.valvorix.core.core_ads.domain.AdBookmakerWidgetSource
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AppOpenSource
import com.valvorix.core.core_ads.domain.AdsRepository as CoreAdsRepository
import dagger.Module
import dagger.Provides

@Module
class AdsModule {

    /**
     * This is the feature's own AdsRepository, a different type from the core ads repository that
     * the interactors below receive under the CoreAdsRepository alias.
     */
    @AdsScope
    @Provides
    fun createAdsRepository(context: Context, resultHandler: ResultHandler): AdsRepository {
        // The repository gets the app's default SharedPreferences, so it uses the same store as
        // any other code that reads the default preferences.
        val defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return AdsRepositoryImpl(defaultPreferences, resultHandler)
    }

    @AdsScope
    @Provides
    fun createBettingOddsAdInteractor(
        resultHandler: ResultHandler,
        adsManager: CoreAdsRepository,
        adBettingOddsWidgetSource: AdBettingOddsWidgetSource,
    ): GetBettingOddsAdInteractor {
        return GetBettingOddsAdInteractorImpl(resultHandler, adsManager, adBettingOddsWidgetSource)
    }

    /**
     * The parameters arrive in a different order from the constructor's, so the call puts
     * adsManager second and the widget source last.
     */
    @AdsScope
    @Provides
    fun createBookmakersWidgetAdInteractor(
        resultHandler: ResultHandler,
        adBookmakerWidgetSource: AdBookmakerWidgetSource,
        adsManager: CoreAdsRepository,
    ): GetBookmakersWidgetAdInteractor {
        return GetBookmakersWidgetAdInteractorImpl(resultHandler, adsManager, adBookmakerWidgetSource)
    }

    @AdsScope
    @Provides
    fun createCatfishAdInteractor(
        resultHandler: ResultHandler,
        adsManager: CoreAdsRepository,
    ): GetCatfishAdInteractor {
        return GetCatfishAdInteractorImpl(resultHandler, adsManager)
    }

    @AdsScope
    @Provides
    fun createTeaserAdInteractor(
        resultHandler: ResultHandler,
        adTeaserSource: AdTeaserSource,
        adsManager: CoreAdsRepository,
    ): GetTeaserAdInteractor {
        return GetTeaserAdInteractorImpl(resultHandler, adTeaserSource, adsManager)
    }

    /**
     * This is bound to AdsConfigProvider, not an interactor type. It is the only provider that
     * takes the feature's own AdsRepository, so Dagger resolves that argument through
     * createAdsRepository in the same scope. The constructor takes context last.
     */
    @AdsScope
    @Provides
    fun createDugoutContentInteractor(
        resultHandler: ResultHandler,
        adsManager: CoreAdsRepository,
        context: Context,
        adsRepository: AdsRepository
    ): AdsConfigProvider {
        return GetDugoutContentInteractorImpl(resultHandler, adsManager, adsRepository, context)
    }

    @AdsScope
    @Provides
    fun createBannerAdInteractor(
        resultHandler: ResultHandler,
        adsManager: CoreAdsRepository
    ): GetBannerAdInteractor {
        return GetBannerAdInteractorImpl(
            resultHandler = resultHandler,
            adsManager = adsManager
        )
    }

    /**
     * The app-open getter takes only AppOpenSource and gets no core ads repository, unlike the
     * load interactor at the end of this module.
     */
    @AdsScope
    @Provides
    fun createAppOpenAdInteractor(
        resultHandler: ResultHandler,
        appOpenSource: AppOpenSource
    ): GetAppOpenAdInteractor = GetAppOpenAdInteractorImpl(
        resultHandler = resultHandler,
        appOpenSource = appOpenSource
    )

    @AdsScope
    @Provides
    fun createHeaderBannerAdInteractor(
        resultHandler: ResultHandler,
        adsManager: CoreAdsRepository
    ): GetHeaderBannerAdInteractor = GetHeaderBannerAdInteractorImpl(
        resultHandler = resultHandler,
        adsManager = adsManager
    )

    @AdsScope
    @Provides
    fun createFooterBannerAdInteractor(
        resultHandler: ResultHandler,
        adsManager: CoreAdsRepository
    ): FooterBannerAdInteractor = GetFooterBannerAdInteractorImpl(
        resultHandler = resultHandler,
        adsManager = adsManager
    )

    /**
     * This is bound to AdsGlobal, so consumers inject AdsGlobal rather than a chat-or-comment
     * type.
     */
    @AdsScope
    @Provides
    fun createChatOrCommentAABannerAdInteractor(
        resultHandler: ResultHandler,
        adsManager: CoreAdsRepository
    ): AdsGlobal = GetChatOrCommentAABannerAdInteractorImpl(
        resultHandler = resultHandler,
        adsManager = adsManager
    )

    /**
     * Without AdsScope, Dagger calls this provider on every injection, so each consumer of
     * AdsFetchUseCase gets its own GetChatOrCommentNativeBannerAdInteractorImpl.
     */
    @Provides
    fun createChatOrCommentNativeBannerAdInteractor(
        resultHandler: ResultHandler,
        adChatCommentSource: AdChatCommentSource,
    ): AdsFetchUseCase = GetChatOrCommentNativeBannerAdInteractorImpl(
        resultHandler = resultHandler,
        adChatCommentSource = adChatCommentSource
    )

    /**
     * This uses the same AppOpenSource binding as the app-open getter. It adds the core ads
     * repository, which LoadAppOpenAdInteractorImpl asks in turn for the unit id, then the region
     * value, then the state value, fetching with the next one only after the earlier fetch failed.
     */
    @AdsScope
    @Provides
    fun createLoadAppOpenAdInteractor(
        resultHandler: ResultHandler,
        appOpenSource: AppOpenSource,
        adsManager: CoreAdsRepository,
    ): LoadAppOpenAdInteractor {
        return LoadAppOpenAdInteractorImpl(
            resultHandler = resultHandler,
            appOpenSource = appOpenSource,
            adsManager = adsManager
        )
    }
}
