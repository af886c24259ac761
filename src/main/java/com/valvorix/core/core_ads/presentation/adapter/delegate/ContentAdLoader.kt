/*
 * Drives the content ad for an AdBannerData item through the loadersState map, which holders share
 * and which is keyed by banner id. A native load that succeeds goes to
 * ContentNativeAdLoadedListener. A failed one goes to ContentAdPlaceholderBinder, which shows a
 * fallback banner.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

/** Starts loading the content native ad unless it is already loading or loaded. */
internal class ContentAdLoader(
    private val loadersState: MutableMap<String, LoadUIStateType>,
    private val dsl: AdapterDelegateViewBindingViewHolder<*, *>,
    private val onContentAdShown: (String) -> Unit,
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {
        val adBannerId = (dsl.item as AdBannerData).id
        // A request starts only when the id has no entry or is marked ERROR. For example, an
        // absent id becomes LOADING and a request starts; a rebind while it is still LOADING does
        // nothing; after the fallback banner fails and sets ERROR, the next bind tries again.
        if (
            loadersState[adBannerId] == null ||
            loadersState[adBannerId] == LoadUIStateType.ERROR
        ) {
            // LOADING is set before the request, so a rebind during the load does not start a
            // second request.
            loadersState[adBannerId] = LoadUIStateType.LOADING
            val adLoader = AdsDelegates.createAdLoader(
                context = dsl.context,
                adUnitId = (dsl.item as AdBannerData).adUnitId,
                onAdLoaded = ContentNativeAdLoadedListener(onContentAdShown, dsl, loadersState),
                onAdFailed = ContentAdPlaceholderBinder(dsl, loadersState),
            )
            adLoader.loadAd(
                AdsDelegates.buildAdRequest(
                    (dsl.item as AdBannerData).adUnitId,
                    (dsl.item as AdBannerData).targeting
                ).build()
            )
        }
    }
}
