/*
 * Decides whether ads may be shown and builds ad models and unit identifiers for feeds, banners
 * and screens. init() must run first: it creates the coroutine scope, synchronously seeds the
 * enabled flag, feed intervals and screen id list from local settings, then refreshes them from
 * remote config on the IO dispatcher and starts listening for premium status events that recompute
 * the flag. Most ad-producing methods check adsEnabled, so their results depend on which of these
 * updates has landed. Feed insertion copies the incoming list and splices AdItem entries in at
 * interval positions counted over feed items only.
 */
package com.valvorix.core.core_ads.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AaBannerModel
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_models.domain.ads.AdCustomFormatParams
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdUnitId
import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.ads.BannerAd
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.UUID

class AdsManagerImpl(
    private val useTestAds: Boolean,
    private val bannerAdUnit: String,
    private val postscriptAdUnit: String,
    private val remoteConfigSource: RemoteConfigSource,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val dispatcherProvider: CoroutineDispatchers,
    private val eventMediator: EventMediator,
    private val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
) : AdsRepository {

    private companion object

    /**
     * Stays false until init() runs, so every gated method returns null or the unchanged list
     * before then. It is written by the blocking local load on the caller's thread, and later by
     * the remote load and the event collector on the main dispatcher.
     */
    private var adsEnabled = false
    /**
     * Number of matching feed items between two ads, zero until settings load. In insertAds a
     * value of zero or less stops insertion after the first ad.
     */
    private var newsAdInterval = 0
    private var postsAdInterval = 0
    /**
     * Filled by parseIds from local or remote settings and read only by isAdShown.
     */
    private var adEnabledItemIds = emptyList<Int>()
    /**
     * Null until init(), so any scope?.launch made before that silently does nothing.
     */
    private var scope: CoroutineScope? = null

    /**
     * Runs for the life of the scope. Each premium status event re-reads both disable switches,
     * stores the subscription state, then recomputes the flag.
     */
    private fun collectAppLifecycleEvents() {
        scope?.launch {
            eventMediator.eventFlow("premium_subscription_status_updated").collect { event ->
                val hasActivePremium = (event as? NamedEvent)?.value as? Boolean ?: return@collect
                val remoteSkip = remoteConfigSource.fetchConfig().adDisabled
                val localSkip = networkSettingsLocalSource.isAdsDisabledLocal()
                // Saved before the flag is recomputed, so a later loadRemoteConfigAndInit reading
                // hasActiveSubscription sees the same value.
                networkSettingsLocalSource.setHasActiveSubscription(
                    value = hasActivePremium,
                )
                // Any one of the three conditions turns ads off, e.g. remote on, local on, premium
                // true gives false.
                adsEnabled = !(remoteSkip || localSkip || hasActivePremium)
            }
        }
    }

    /**
     * Each call builds new params with a fresh random request id.
     */
    override fun getAdsType(): AdCustomFormatParams? {
        if (!adsEnabled) return null
        return createAdsPageModel()
    }

    /**
     * Order matters: the scope must exist before the launch and the collector, and the blocking
     * local load runs first so the flag is usable as soon as init() returns. The remote load then
     * overwrites the local values once it completes.
     */
    override fun init() {
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher())
        loadLocalSettingsBlockingAndInit()
        scope?.launch(dispatcherProvider.ioDispatcher()) {
            loadRemoteConfigAndInit()
        }
        collectAppLifecycleEvents()
    }

    /**
     * This and the following header, footer, catfish and comment getters share one pattern: gate
     * on the flag, fetch config, pass the unit through resolveBannerUnitId.
     */
    override suspend fun getAdsBannerModel(): BannerAd? {
        if (!adsEnabled) return null
        val config = remoteConfigSource.fetchConfig()
        return BannerAd(bannerAdUnitId = resolveBannerUnitId(config.adBannerUnit))
    }

    override suspend fun getAdsCatfishModel(): AdUnitId? {
        if (!adsEnabled) return null
        val config = remoteConfigSource.fetchConfig()
        return AdUnitId(adUnitId = resolveBannerUnitId(config.adCatfishUnitId))
    }

    override suspend fun getAdsCommentAABanner(): AaBannerModel? {
        if (!adsEnabled) return null
        val config = remoteConfigSource.fetchConfig()
        return AaBannerModel(bannerAdUnitId = resolveBannerUnitId(config.adCommentAABannerUnitId))
    }

    override suspend fun getAdsFooterBannerModel(): AdsFooter? {
        if (!adsEnabled) return null
        val config = remoteConfigSource.fetchConfig()
        return AdsFooter(bannerAdUnitId = resolveBannerUnitId(config.adsFooterUnitId))
    }

    override suspend fun getAdsHeaderBannerModel(): AdsHeader? {
        if (!adsEnabled) return null
        val config = remoteConfigSource.fetchConfig()
        return AdsHeader(bannerAdUnitId = resolveBannerUnitId(config.adsHeaderBannerUnitId))
    }

    /**
     * Returns the same fixed list whether or not ads are enabled.
     */
    override suspend fun loadBanners(): List<String> {
        return listOf(
            "/21769647153/90live_Android_Bookmaker_Logo1",
            "/21769647153/90live_Android_Bookmaker_Logo2",
            "/21769647153/90live_Android_Bookmaker_Logo3",
            "/21769647153/90live_Android_Bookmaker_Logo4",
            "/21769647153/90live_Android_Bookmaker_Logo5"
        )
    }

    /**
     * Inserts native ads into a copy of items, counting only FeedItem entries as feed positions.
     * Returns the new list plus how many feed items are still due before the next ad, or null if
     * the result holds no ad.
     */
    override suspend fun addNativeToContentItemsIfAdsEnabled(
        firstInsertPosition: Int,
        adInterval: Int,
        items: List<BaseModel>,
        adRequest: AdRequest
    ): Pair<List<BaseModel>, Int?> {
        val itemList = items.toMutableList()
        if (!adsEnabled) return Pair(items, null)
        // An ad already in the list becomes the starting point, so later ads continue its spacing.
        // An existing ad at index 0 cannot be told apart from having none, so firstInsertPosition
        // is used then.
        val firstIndex = itemList.indexOfFirst { it is AdItem }
        var currentAdsIndex = if (firstIndex != -1) firstIndex else 0
        var countItemsToNextAd = if (currentAdsIndex != 0) adInterval else firstInsertPosition
        Logger.log("ADS insert : firstInsertPosition=$firstInsertPosition currentAdsIndex=$currentAdsIndex")

        // Цикл для добавления рекламы каждые adInterval элементов
        while (true) {
            // Перемещаем индекс на countItemsToNextAd элементов ленты
            var movedItems = 0
            while (movedItems < countItemsToNextAd) {
                // Running off the end before enough feed items are passed marks the position as
                // -1, so an ad is never appended after the last item.
                if (currentAdsIndex >= itemList.size) {
                    currentAdsIndex = -1
                    break
                }
                // Проверяем, что текущий элемент является элементом ленты
                if (itemList[currentAdsIndex] is FeedItem) movedItems++
                currentAdsIndex++
            }
            // Если позиция выходит за пределы списка, завершаем цикл
            if (currentAdsIndex >= itemList.size || currentAdsIndex == -1) break
            // Добавляем элемент рекламы на текущую позицию
            itemList.add(currentAdsIndex, createNativeAd(request = adRequest))
            // Example: five FeedItems, firstInsertPosition 2, adInterval 2. An ad goes in at 2,
            // then the walk passes the ad and two feed items and inserts at 5, then stops because
            // only one feed item follows.
            Logger.log("ADS insert position: $currentAdsIndex")
            // Следующая реклама через adInterval элементов
            countItemsToNextAd = adInterval
        }
        // Кол-во элементов, после последней вставленной рекламы
        val countTailItems = itemList.indexOfLast { it is AdItem }.takeIf {
            it != -1
        }?.let { index ->
            itemList.subList(
                fromIndex = index,
                toIndex = itemList.size
            ).filter {
                it is FeedItem
            }.size
        }
        return Pair(
            itemList,
            if (countTailItems != null) {
                // In the example above the last ad at index 5 is followed by one feed item, so 2
                // minus 1 gives 1 still needed.
                adInterval - countTailItems
            } else {
                null
            }
        )
    }

    /**
     * Builds a single native ad only while ads are enabled.
     */
    override suspend fun saveAd(request: AdRequest): AdItem? {
        if (!adsEnabled) return null
        return createNativeAd(request = request)
    }

    /**
     * Builds an in-read ad pair only while ads are enabled.
     */
    override suspend fun updateAd(request: AdRequest): AdBannerData? {
        if (!adsEnabled) return null
        return createContentAd(request = request)
    }

    /**
     * The flag only selects between two literal ids; nothing here reads settings.
     */
    override suspend fun loadAdsCache(): String = if (useTestAds) "12222936" else "10063170"

    /**
     * Same insertion as the content variant, but counts NewsFeedModel items and spaces ads by the
     * news interval from settings.
     */
    override suspend fun addNativeToNewsIfAdsEnabled(
        firstInsertPosition: Int,
        items: List<BaseModel>,
        newsAdRequest: AdRequest
    ): Pair<List<BaseModel>, Int?> = insertAds(
        firstInsertPosition = firstInsertPosition,
        items = items,
        adInterval = newsAdInterval,
        adRequest = newsAdRequest,
        predicate = { it is NewsFeedModel }
    )

    /**
     * Remote content is returned only while ads are enabled.
     */
    override suspend fun getAdsDugoutContent(): String {
        if (!adsEnabled) return ""
        return remoteConfigSource.fetchConfig().adsDugoutContent
    }

    /**
     * Counts PostFeedModel items and uses the posts interval from settings.
     */
    override suspend fun addNativeToPostsIfAdsEnabled(
        firstInsertPosition: Int,
        items: List<BaseModel>,
        postsAdRequest: AdRequest
    ): Pair<List<BaseModel>, Int?> = insertAds(
        firstInsertPosition = firstInsertPosition,
        items = items,
        adInterval = postsAdInterval,
        adRequest = postsAdRequest,
        predicate = { it is PostFeedModel }
    )

    /**
     * This getter and loadAdsState each choose one of two literals by the flag.
     */
    override suspend fun loadAdsRegion(): String =
        if (useTestAds) "/21769647153/Android_AppOpen_1" else "ca-app-pub-3940256099942544/3419835294"

    override suspend fun loadAdsState(): String =
        if (useTestAds) "/21769647153/Android_AppOpen_2" else "ca-app-pub-3940256099942544/3419835294"

    override suspend fun loadAdsHistory(): String = if (useTestAds) "12390821" else "10063170"

    /**
     * Not gated by adsEnabled. Remote config is fetched only when useTestAds is true; otherwise a
     * literal is returned.
     */
    override suspend fun getAdsTeaserUnitId(): String {
        if (!useTestAds) return "/6499/example/native"
        val config = remoteConfigSource.fetchConfig()
        return config.adsTeaserUnitId
    }

    override suspend fun loadAdsQueue(): List<String> {
        return listOf(
            "/21769647153/Android_Online_Odds_Widget_1",
            "/21769647153/Android_Online_Odds_Widget_2",
            "/21769647153/Android_Online_Odds_Widget_3"
        )
    }

    /**
     * Follows the same pattern as the teaser getter, with no check of the enabled flag.
     */
    override suspend fun getAdsAppOpenUnitId(): String {
        if (!useTestAds) return "ca-app-pub-3940256099942544/3419835294"
        val config = remoteConfigSource.fetchConfig()
        return config.appOpenUnitId
    }

    override suspend fun loadAdsCounters(): String = if (useTestAds) "12208044" else "10063170"

    override fun isAdsEnabled(): Boolean = adsEnabled

    /**
     * Both conditions must hold, so a listed id reports false once ads are turned off.
     */
    override fun isAdShown(adId: Int): Boolean {
        return adEnabledItemIds.contains(adId) && adsEnabled
    }

    /**
     * Segments that are not plain integers are dropped, e.g. "3,5,x" gives [3, 5]; toIntOrNull
     * does not trim, so " 5" is also dropped.
     */
    private fun parseIds(response: String): List<Int> = response.split(",")
        .mapNotNull { segment ->
            segment.toIntOrNull()
        }

    /**
     * runBlocking holds the calling thread until every local read finishes, which is why init()
     * can rely on these fields right after it.
     */
    private fun loadLocalSettingsBlockingAndInit() {
        // Синхронно загружаем сохранённые локально настройки рекламы
        runBlocking {

            val isAdsDisabledStored = networkSettingsLocalSource.isAdDisabled()
            // Ads are on only when the stored disable switch is off and there is no stored active
            // subscription.
            adsEnabled = !(isAdsDisabledStored || networkSettingsLocalSource.hasActiveSubscription())
            newsAdInterval = networkSettingsLocalSource.getAdNativeNewsFeedScreenFrequency()
            postsAdInterval = networkSettingsLocalSource.getAdNativePostsFeedScreenFrequency()
            val idsWithAd = networkSettingsLocalSource.getAdInterstitialScreenNumbers()
            adEnabledItemIds = parseIds(response = idsWithAd)
        }
    }

    /**
     * Config and local reads run on the caller's dispatcher (IO from init), and only the field
     * writes switch to main.
     */
    private suspend fun loadRemoteConfigAndInit() {
        val config = remoteConfigSource.fetchConfig()

        val isAdsDisabledLocal = networkSettingsLocalSource.isAdsDisabledLocal()
        val hasActiveSubscription = networkSettingsLocalSource.hasActiveSubscription()

        // Writing on the main dispatcher keeps these assignments on the same dispatcher as the
        // event collector's writes.
        withContext(dispatcherProvider.mainDispatcher()) {
            adsEnabled = !(
                    config.adDisabled
                            || isAdsDisabledLocal
                            || hasActiveSubscription)
            newsAdInterval = config.adNativeNewsFeedFrequency
            postsAdInterval = config.adNativePostsFeedFrequency
            adEnabledItemIds = parseIds(response = config.adInterstitialScreenNumbers)
        }
    }

    /**
     * Generalised version of the content insertion: the predicate decides which items count as
     * feed positions, both for spacing and for the tail count.
     */
    private suspend fun insertAds(
        firstInsertPosition: Int,
        items: List<BaseModel>,
        adInterval: Int,
        adRequest: AdRequest,
        predicate: (item: BaseModel) -> Boolean,
    ): Pair<List<BaseModel>, Int?> {
        val itemList = items.toMutableList()
        if (!adsEnabled) return items to null
        // Starting at the first existing ad keeps new ads spaced from it, with firstInsertPosition
        // used when none is found or it sits at index 0.
        var currentAdsIndex = itemList.indexOfFirst { it is AdItem }.takeIf { it != -1 } ?: 0
        var countItemsToNextAd = if (currentAdsIndex != 0) adInterval else firstInsertPosition
        Logger.log("ADS insert : firstInsertPosition=$firstInsertPosition currentAdsIndex=$currentAdsIndex")

        // Цикл для добавления рекламы каждые adInterval элементов
        while (true) {
            // Перемещаем индекс на countItemsToNextAd элементов ленты
            var movedItems = 0
            while (movedItems < countItemsToNextAd) {
                if (currentAdsIndex >= itemList.size) {
                    currentAdsIndex = -1
                    break
                }
                // Проверяем, что текущий элемент является элементом ленты
                if (predicate(itemList[currentAdsIndex])) movedItems++
                currentAdsIndex++
            }
            // Если позиция выходит за пределы списка, завершаем цикл
            if (currentAdsIndex >= itemList.size || currentAdsIndex == -1) break
            // Добавляем элемент рекламы на текущую позицию
            itemList.add(currentAdsIndex, createNativeAd(adRequest))
            Logger.log("ADS insert position: $currentAdsIndex")
            // Без положительного интервала следующую рекламу вставить некуда
            if (adInterval <= 0) break
            // Следующая реклама через adInterval элементов
            countItemsToNextAd = adInterval
        }
        // Кол-во элементов, после последней вставленной рекламы
        val countTailItems = itemList.indexOfLast { it is AdItem }.takeIf {
            it != -1
        }?.let { index ->
            itemList.subList(
                fromIndex = index,
                toIndex = itemList.size
            ).filter(predicate).size
        }
        return Pair(
            itemList,
            if (countTailItems != null) {
                // Remaining distance to the next ad, measured in items that match the predicate
                // after the last ad.
                adInterval - countTailItems
            } else {
                null
            },
        )
    }

    /**
     * When the flag is true the constructor's postscript unit is used; otherwise a literal.
     */
    private fun getNativeUnitId(): String = if (useTestAds) postscriptAdUnit else "/6499/example/native"

    private fun resolveNativeUnitId(remoteValue: String): String =
        if (useTestAds) remoteValue else "/6499/example/native"

    /**
     * The flag chooses between the remote value and a literal, and every banner getter goes
     * through here.
     */
    private fun resolveBannerUnitId(remoteValue: String): String =
        if (useTestAds) remoteValue else "/6499/example/banner"

    private fun getCustomFormatId(): String = if (useTestAds) "12257462" else "10063170"

    /**
     * Pairs the native unit from getNativeUnitId with the flag-selected format id.
     */
    private fun createAdsPageModel(): AdCustomFormatParams {
        return AdCustomFormatParams(
            adRequestId = UUID.randomUUID().toString(),
            unitId = getNativeUnitId(),
            formatId = getCustomFormatId()
        )
    }

    /**
     * The unit id comes from local settings rather than the constructor or remote config; each ad
     * gets its own random request id.
     */
    private suspend fun createNativeAd(request: AdRequest): AdItem {
        return AdItem(
            adRequestId = UUID.randomUUID().toString(),
            unitId = networkSettingsLocalSource.getNativeAdUnitId(),
            adRequest = request
        )
    }

    /**
     * Remote config is fetched separately for the large and small in-read units, which then go
     * through the native and banner resolvers.
     */
    private suspend fun createContentAd(request: AdRequest): AdBannerData {
        return AdBannerData(
            adRequestId = UUID.randomUUID().toString(),
            detailedUnitId = resolveNativeUnitId(remoteValue = remoteConfigSource.fetchConfig().adInreadLarge),
            mainUnitId = resolveBannerUnitId(remoteValue = remoteConfigSource.fetchConfig().adInreadSmall),
            adRequest = request
        )
    }
}
