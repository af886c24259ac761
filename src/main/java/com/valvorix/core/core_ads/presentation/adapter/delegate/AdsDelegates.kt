/*
 * Builds RecyclerView adapter delegates that turn ad UI models into views with the
 * AdapterDelegates view-binding DSL, and for three models starts a Google Mobile Ads load each
 * time a holder is bound. Banner items get a new AdManagerAdView per bind. Native items reuse one
 * NativeAdView per holder: its asset views are registered once at creation and filled whenever a
 * load finishes. Content items start a custom-format loader per bind. Every request goes through
 * buildAdRequest for key-value targeting, and load and click events go back to the caller's
 * listeners; several delegates only inflate their layout.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_models.domain.ads.AdCustomFormatParams
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdContentBanner
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsFooterBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdPostscriptNative
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakerWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakersListWidgetUIModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.AdBookmakerBinding
import com.valvorix.core.core_ads.databinding.AdContentBinding
import com.valvorix.core.core_ads.databinding.AdTeaserFrameBinding
import com.valvorix.core.core_ads.databinding.AdsBookmakersListWidgetBinding
import com.valvorix.core.core_ads.databinding.BannerBinding
import com.valvorix.core.core_ads.databinding.FooterAdBinding
import com.valvorix.core.core_ads.databinding.HeaderBannerBinding
import com.valvorix.core.core_ads.databinding.NativeAdBinding2
import com.valvorix.core.core_ads.databinding.PostscriptAdBinding
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider

/**
 * Holds no state of its own; any per-holder state lives in the closures of each delegate block,
 * which run once per created view holder.
 */
object AdsDelegates : AdsDelegatesProvider {

    fun adBookmaker(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsBookmakerWidgetUIModel, Any, AdBookmakerBinding>(
            { inflater, root -> AdBookmakerBinding.inflate(inflater, root, false) }
        ) {
            // Set once per holder, but `item` is read when the click happens, so after recycling
            // it invokes the callback of whichever model is bound at that moment.
            binding.root.setOnClickListener {
                item.onClickAd.invoke()
            }
            // Read before the first bind, so it keeps the layout's own tint, and every later bind
            // with a null colour can restore it.
            val defaultButtonTint = binding.button.backgroundTintList
            bind {
                binding.textButton.text = item.buttonText
                binding.bookmakerLogo.loadImage(item.logo)
                // When backgroundColor is null, the button goes back to the tint it was created with.
                binding.button.backgroundTintList =
                    item.backgroundColor?.let { color -> ColorStateList.valueOf(color.toInt()) } ?: defaultButtonTint
            }
        }

    /**
     * Only inflates the header layout; with an empty block the view shows just what the layout
     * defines.
     */
    override fun createBannerDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsHeaderBannerUIModel, Any, HeaderBannerBinding>(
            { inflater, root -> HeaderBannerBinding.inflate(inflater, root, false) }
        ) {
        }

    override fun createAdDelegate(
        shownListener: (AdBannerData) -> Unit,
        clickListener: (AdBannerData) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdBannerData, Any, BannerBinding>(
            { inflater, root -> BannerBinding.inflate(inflater, root, false) }
        ) {
            bind {
                // Old AdManagerAdView children are destroyed before removal so a recycled holder
                // does not keep a previous banner alive; other child types are only removed.
                for (i in 0 until binding.root.childCount) {
                    (binding.root.getChildAt(i) as? AdManagerAdView)?.destroy()
                }
                binding.root.removeAllViews()
                // A new view is created and its request started on every bind, even when the same
                // item is rebound, so each bind can report shown again once it loads.
                binding.root.addView(
                    createAdManagerView(
                        adData = item,
                        context = binding.root.context,
                        shownListener = { shownListener(item) },
                        clickListener = { clickListener(item) }
                    )
                )
            }
        }

    override fun nativeDelegate(
        firstPostIndex: Int,
        everyPostAdDelay: Int,
        shownListener: (AdItem) -> Unit,
        clickListener: (AdItem) -> Unit,
        lifecycleOwner: LifecycleOwner,
        screenKey: String
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdItem, Any, NativeAdBinding2>(
            { inflater, root -> NativeAdBinding2.inflate(inflater, root, false) }
        ) {
            // Runs once per holder at creation, so the asset-view registration holds for every
            // later bind.
            nativeAdInit(binding)
            // Both values persist across binds of this holder: bindCount numbers the binds and
            // currentAd is the ad now on screen.
            var bindCount = 0
            var currentAd: NativeAd? = null
            bind {
                val adView = binding.nativeAdView
                // Captured so the shown callback reports the item that made the request; the click
                // lambda below reads `item` at click time instead.
                val boundItem = item
                // Marks this bind's request. Example: binding item A gives id 1, rebinding the
                // holder to B gives id 2; when A's ad then arrives, 1 != 2, so it is destroyed
                // rather than shown in B's slot.
                val bindId = ++bindCount
                val loader = createAdLoader(
                    context = binding.root.context,
                    adUnitId = item.unitId,
                    onAdLoadedListener = { ad ->
                        if (bindId == bindCount) {
                            // Only one NativeAd is kept per holder; the one being replaced is
                            // destroyed first so its resources are freed.
                            currentAd?.destroy()
                            currentAd = ad
                            nativeAdBindView(ad, adView)
                            shownListener(boundItem)
                        } else {
                            ad.destroy()
                        }
                    },
                    analyticsClickAd = { clickListener(item) }
                )
                // Every bind starts a new request, and the previously shown ad stays in the view
                // until the new one arrives.
                loader.loadAd(
                    buildAdRequest(item.unitId, item.adRequest).build()
                )
            }
        }

    /**
     * Only inflates the postscript layout.
     */
    override fun createInterstitialDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdPostscriptNative, Any, PostscriptAdBinding>(
            { inflater, root -> PostscriptAdBinding.inflate(inflater, root, false) }
        ) {
        }

    override fun createVideoDelegate(
        onContentAdShown: (AdContentBanner) -> Unit,
        onContentAdClick: (AdContentBanner) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdContentBanner, Any, AdContentBinding>(
            { inflater, root -> AdContentBinding.inflate(inflater, root, false) }
        ) {
            // A loader is created per bind. The loaded ad object is passed to a lambda that
            // ignores it, and `item` in the callbacks is read when they fire, so it names the item
            // bound at that moment.
            bind {
                val adLoader = createCustomFormatAdLoader(
                    context = binding.root.context,
                    onAdLoadedListener = { onContentAdShown(item) },
                    analyticsClickAd = { onContentAdClick(item) },
                    customFormatAdParams = item.customFormatAdParams
                )
                adLoader.loadAd(
                    buildAdRequest(item.customFormatAdParams.unitId, item.request).build()
                )
            }
        }

    /**
     * Uses the same layout as the content delegate but for comment banner models, and binds
     * nothing.
     */
    override fun createBannerDelegateForLifecycle(
        lifecycleOwner: LifecycleOwner,
        screenKey: String
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<CommentAdBannerUIModel, Any, AdContentBinding>(
            { inflater, root -> AdContentBinding.inflate(inflater, root, false) }
        ) {
        }

    /**
     * Only inflates the footer layout.
     */
    override fun createRewardedDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsFooterBannerUIModel, Any, FooterAdBinding>(
            { inflater, root -> FooterAdBinding.inflate(inflater, root, false) }
        ) {
        }

    /**
     * Only inflates the bookmakers list layout.
     */
    override fun createPromoDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdsBookmakersListWidgetUIModel, Any, AdsBookmakersListWidgetBinding>(
            { inflater, root -> AdsBookmakersListWidgetBinding.inflate(inflater, root, false) }
        ) {
        }

    /**
     * Only inflates the teaser frame layout.
     */
    fun adTeaser(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<AdTeaserUIModel, Any, AdTeaserFrameBinding>(
            { inflater, root -> AdTeaserFrameBinding.inflate(inflater, root, false) }
        ) {
        }

    /**
     * Load failures are dropped by the empty onAdFailed. Video assets start muted. With image URLs
     * not returned, the SDK supplies drawables, and nativeAdBindView relies on those for the icon.
     */
    private fun createAdLoader(
        context: Context,
        adUnitId: String,
        onAdLoadedListener: (NativeAd) -> Unit,
        analyticsClickAd: () -> Unit
    ): AdLoader = AdLoader.Builder(context, adUnitId)
        .forNativeAd {
            onAdLoadedListener(it)
        }
        .withAdListener(NativeAdLoadListener(onAdFailed = {}, onClicked = analyticsClickAd))
        .withNativeAdOptions(
            NativeAdOptions.Builder()
                .setVideoOptions(
                    VideoOptions.Builder()
                        .setStartMuted(true)
                        .build()
                )
                .setReturnUrlsForImageAssets(false)
                .build()
        )
        .build()
        .also { Logger.log("ADS native create loader") }

    /**
     * Registers only the given format id for the unit. No custom click listener is passed (null),
     * so clicks reach analyticsClickAd only through PostscriptAdListener's onClicked.
     */
    private fun createCustomFormatAdLoader(
        context: Context,
        onAdLoadedListener: (NativeCustomFormatAd) -> Unit,
        analyticsClickAd: () -> Unit,
        customFormatAdParams: AdCustomFormatParams
    ): AdLoader = AdLoader.Builder(context, customFormatAdParams.unitId)
        .forCustomFormatAd(
            customFormatAdParams.formatId,
            { ad -> onAdLoadedListener(ad) },
            null
        )
        .withAdListener(PostscriptAdListener(onFailed = {}, onClicked = analyticsClickAd))
        .build()

    private fun createAdManagerView(
        adData: AdBannerData,
        context: Context,
        shownListener: () -> Unit,
        clickListener: () -> Unit
    ): AdManagerAdView {
        val adManagerAdView = AdManagerAdView(context)
        // The server may fill any of the three sizes, namely medium rectangle, large banner or
        // standard banner; order lists the largest first.
        adManagerAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER, AdSize.BANNER)
        adManagerAdView.adUnitId = adData.mainUnitId
        // Starts gone, so an empty slot takes no space while the request is pending.
        adManagerAdView.isGone = true
        adManagerAdView.adListener = BannerAdListener(
            view = adManagerAdView,
            model = adData,
            onLoaded = shownListener,
            onFailed = {},
            onClicked = clickListener
        )
        // Loading begins before the caller attaches the view to its parent.
        adManagerAdView.loadAd(
            buildAdRequest(
                adUnitId = adData.mainUnitId,
                adRequest = adData.adRequest
            ).build()
        )
        return adManagerAdView
    }

    /**
     * Returns the builder so callers call build(). AdUnit and section_type are always set;
     * page_type and sport_name only when present. Example: section CONTENT, no page type, sport
     * "football" gives AdUnit=<unit id>, section_type=content, sport_name=football.
     */
    private fun buildAdRequest(
        adUnitId: String,
        adRequest: AdRequest
    ): AdManagerAdRequest.Builder = AdManagerAdRequest.Builder().apply {
        addCustomTargeting("AdUnit", adUnitId)
        addCustomTargeting("section_type", adRequest.sectionType.toCustomTarget())
        adRequest.pageType?.let { addCustomTargeting("page_type", it.toCustomTarget()) }
        adRequest.sportName?.let { addCustomTargeting("sport_name", it) }
        // The same content URL is sent with every request, whatever the item.
        setContentUrl("https://ua.news.example/")
    }

    /**
     * Any page type not listed falls to "profile"; MATCH_CENTER becomes "matchcenter" with no
     * separator.
     */
    private fun AdPageType.toCustomTarget(): String {
        return when (this) {
            AdPageType.NEWS -> "news"
            AdPageType.POST -> "post"
            AdPageType.MATCH_CENTER -> "matchcenter"
            AdPageType.ONLINE -> "online"
            else -> "profile"
        }
    }

    /**
     * Any section type not listed falls to "stat".
     */
    private fun AdSectionType.toCustomTarget(): String {
        return when (this) {
            AdSectionType.MAIN_PAGE -> "mainpage"
            AdSectionType.MAIN_SECTION -> "mainsection"
            AdSectionType.CONTENT -> "content"
            AdSectionType.TAGS -> "tags"
            else -> "stat"
        }
    }

    // Registers the binding's asset views on the native ad view
    private fun nativeAdInit(binding: NativeAdBinding2) {
        Logger.log("ADS native init view")
        // Asset views must be registered on the NativeAdView before setNativeAd, which fills the
        // media view and ties clicks on these views to the ad.
        binding.nativeAdView.mediaView = binding.adMedia
        // The ad's media is cropped to fill the media view rather than letterboxed.
        binding.nativeAdView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        binding.nativeAdView.headlineView = binding.adHeadline
        binding.nativeAdView.bodyView = binding.adBody
        binding.nativeAdView.callToActionView = binding.adCallToAction
        binding.nativeAdView.iconView = binding.adIcon
    }

    private fun nativeAdBindView(ad: NativeAd, view: NativeAdView) {
        Logger.log("ADS native bind view")
        // If the view is unregistered or not a TextView, the safe cast skips it; a null headline
        // clears the text.
        view.headlineView.let {
            (it as? TextView)?.text = ad.headline
        }
        view.bodyView.let {
            (it as? TextView)?.text = ad.body
        }
        view.callToActionView.let {
            (it as? TextView)?.text = ad.callToAction
        }
        val icon = ad.icon
        val icon1 = icon?.drawable
        val iconView = view.iconView
        // The icon view is hidden when the ad has no drawable icon, so a recycled holder does not
        // show the previous ad's icon.
        iconView?.setVisible(icon1 != null)
        if (icon1 != null) {
            (iconView as? ImageView)?.setImageDrawable(icon1)
        }
        // Called last, after the text and icon are filled, to attach the ad to the view for media,
        // click and impression handling.
        view.setNativeAd(ad)
    }
}
