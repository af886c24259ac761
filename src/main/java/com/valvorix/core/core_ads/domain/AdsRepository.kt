/*
 * Declares the ads gate and every placement lookup behind one interface. The ad sources in this
 * package call isAdsEnabled before each load, and the placement getters return unit ids, models or
 * raw strings. Most members suspend; getAdsType, init, isAdsEnabled and isAdShown return at once.
 */
package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_models.domain.ads.AdCustomFormatParams
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdUnitId
import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.ads.BannerAd

/**
 * The ads gate and ad placements: every ad model is null (and feeds stay as they are) while ads are
 * off, that is while the remote config or the local switch disables them or the user has premium.
 */
interface AdsRepository {
    fun getAdsType(): AdCustomFormatParams?
    fun init()
    suspend fun getAdsBannerModel(): BannerAd?
    suspend fun getAdsCatfishModel(): AdUnitId?
    suspend fun getAdsCommentAABanner(): AaBannerModel?
    suspend fun getAdsFooterBannerModel(): AdsFooter?
    suspend fun getAdsHeaderBannerModel(): AdsHeader?
    suspend fun loadBanners(): List<String>
    /**
     * adInterval is the gap between inserted natives after firstInsertPosition. The news and posts
     * variants below take no interval argument. Each call pairs the resulting list with a nullable
     * Int.
     */
    suspend fun addNativeToContentItemsIfAdsEnabled(
        firstInsertPosition: Int,
        adInterval: Int,
        items: List<BaseModel>,
        adRequest: AdRequest,
    ): Pair<List<BaseModel>, Int?>
    suspend fun saveAd(request: AdRequest): AdItem?
    suspend fun updateAd(request: AdRequest): AdBannerData?
    suspend fun loadAdsCache(): String
    suspend fun addNativeToNewsIfAdsEnabled(
        firstInsertPosition: Int,
        items: List<BaseModel>,
        newsAdRequest: AdRequest,
    ): Pair<List<BaseModel>, Int?>
    suspend fun getAdsDugoutContent(): String
    suspend fun addNativeToPostsIfAdsEnabled(
        firstInsertPosition: Int,
        items: List<BaseModel>,
        postsAdRequest: AdRequest,
    ): Pair<List<BaseModel>, Int?>
    suspend fun loadAdsRegion(): String
    suspend fun loadAdsState(): String
    suspend fun loadAdsHistory(): String
    suspend fun getAdsTeaserUnitId(): String
    suspend fun loadAdsQueue(): List<String>
    suspend fun getAdsAppOpenUnitId(): String
    suspend fun loadAdsCounters(): String
    /**
     * It does not suspend, so AdTeaserSourceImpl can call it inside its
     * suspendCancellableCoroutine block and AppOpenSourceImpl can call it before its load. A false
     * result gives a null teaser, a skipped app-open fetch and a null app-open loadAd.
     */
    fun isAdsEnabled(): Boolean
    fun isAdShown(adId: Int): Boolean
}
