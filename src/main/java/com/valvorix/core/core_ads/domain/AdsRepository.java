/*
 * Declares the shared ads data source that CoreAdsComponent creates once per component and passes
 * to the AppOpenSource and to each of the four widget sources. Four methods are plain calls:
 * reset, getAdsType, isAdsEnabled and isAdShown. The rest take a kotlin.coroutines.Continuation
 * and return Object, following the Kotlin suspend calling convention. The returned value is either
 * the result or the COROUTINE_SUSPENDED marker, and in the second case the result arrives later
 * through the continuation.
 */
package com.valvorix.core.core_ads.domain;

public interface AdsRepository {
    void reset();

    Object clearAds(kotlin.coroutines.Continuation continuation);

    Object loadAdsRegion(kotlin.coroutines.Continuation continuation);

    Object fetchAds(kotlin.coroutines.Continuation continuation);

    Object fetchAdsConfig(kotlin.coroutines.Continuation continuation);

    Object removeAd(com.valvorix.common.common_models.domain.ads.AdRequest adRequest, kotlin.coroutines.Continuation continuation);

    Object refreshAds(kotlin.coroutines.Continuation continuation);

    Object loadBannerAds(kotlin.coroutines.Continuation continuation);

    com.valvorix.common.common_models.domain.BaseModel getAdsType();

    Object loadNativeAds(kotlin.coroutines.Continuation continuation);

    boolean isAdsEnabled();

    /**
     * The list parameters here and in insertAds and replaceAds are raw, so their element type is
     * not checked at compile time.
     */
    Object loadAdsPage(int position, int count, java.util.List items, com.valvorix.common.common_models.domain.ads.AdRequest adRequest, kotlin.coroutines.Continuation continuation);

    Object loadInterstitialAds(kotlin.coroutines.Continuation continuation);

    Object saveAd(com.valvorix.common.common_models.domain.ads.AdRequest adRequest, kotlin.coroutines.Continuation continuation);

    Object insertAds(int position, java.util.List items, com.valvorix.common.common_models.domain.ads.AdRequest adRequest, kotlin.coroutines.Continuation continuation);

    Object loadRewardedAds(kotlin.coroutines.Continuation continuation);

    Object replaceAds(int position, java.util.List items, com.valvorix.common.common_models.domain.ads.AdRequest adRequest, kotlin.coroutines.Continuation continuation);

    Object loadVideoAds(kotlin.coroutines.Continuation continuation);

    Object preloadAds(kotlin.coroutines.Continuation continuation);

    Object syncAdsSettings(kotlin.coroutines.Continuation continuation);

    Object loadTargeting(kotlin.coroutines.Continuation continuation);

    Object loadAdsPlacements(kotlin.coroutines.Continuation continuation);

    Object loadAdUnits(kotlin.coroutines.Continuation continuation);

    boolean isAdShown(int position);
}
