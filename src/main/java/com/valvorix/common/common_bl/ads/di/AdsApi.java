/*
 * Declares the thirteen ad objects that other code can request. AdsComponentBuilder's component
 * overrides getters with these names: getAdsFetchUseCase calls the module directly, and every
 * other getter reads a cached provider.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider;
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase;
import com.valvorix.common.common_bl.ads.domain.AdsGlobal;
import com.valvorix.common.common_bl.ads.domain.AdsRepository;
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAppOpenAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_bl.ads.domain.LoadAppOpenAdInteractor;

/**
 * What the ads component hands out to the rest of the app.
 */
public interface AdsApi {
    AdsRepository getAdsRepository();

    GetBettingOddsAdInteractor getBettingOddsAdInteractor();

    GetBookmakersWidgetAdInteractor getBookmakersWidgetAdInteractor();

    GetCatfishAdInteractor getCatfishAdInteractor();

    GetTeaserAdInteractor getTeaserAdInteractor();

    /**
     * Served by the dugout content interactor, whose invoke returns a content string from the core
     * ads repository.
     */
    AdsConfigProvider getAdsConfigProvider();

    GetBannerAdInteractor getBannerAdInteractor();

    GetAppOpenAdInteractor getAppOpenAdInteractor();

    GetHeaderBannerAdInteractor getHeaderBannerAdInteractor();

    FooterBannerAdInteractor getFooterBannerAdInteractor();

    /**
     * Served by the chat/comment AA banner interactor, built once per component.
     */
    AdsGlobal getAdsGlobal();

    /**
     * Served by the chat/comment native banner interactor; each call returns a new one.
     */
    AdsFetchUseCase getAdsFetchUseCase();

    LoadAppOpenAdInteractor getLoadAppOpenAdInteractor();
}
