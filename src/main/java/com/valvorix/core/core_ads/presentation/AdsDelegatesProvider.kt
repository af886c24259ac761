/*
 * Declares the factories for the ad rows of lists built with AdapterDelegates. Every factory
 * returns an AdapterDelegate over List<Any>, so its rows can sit in one adapter beside other
 * content.
 */
package com.valvorix.core.core_ads.presentation

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdContentBanner

interface AdsDelegatesProvider {
    /**
     * Holds a helper that passes only the required arguments, so startPosition and interval fall
     * back to the defaults of nativeDelegate.
     */
    object AdsDelegatesDefaults {
        /**
         * nativeDelegate with its defaults: the first ad at position 0, then one every 8 items.
         */
        fun createAdDelegateWithDefaultArgs(
            adsDelegatesProvider: AdsDelegatesProvider,
            adShownListener: (AdItem) -> Unit,
            adClickListener: (AdItem) -> Unit,
            lifecycleOwner: LifecycleOwner,
            screenKey: String,
        ): AdapterDelegate<List<Any>> = adsDelegatesProvider.nativeDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        )
    }

    fun createBannerDelegate(): AdapterDelegate<List<Any>>

    /**
     * Its listeners receive AdBannerData; nativeDelegate's listeners receive AdItem and
     * createVideoDelegate's receive AdContentBanner.
     */
    fun createAdDelegate(
        shownListener: (AdBannerData) -> Unit,
        clickListener: (AdBannerData) -> Unit,
    ): AdapterDelegate<List<Any>>

    /**
     * Only startPosition and interval have defaults; the listeners, lifecycle owner and screen key
     * must always be given.
     */
    fun nativeDelegate(
        startPosition: Int = 0,
        interval: Int = 8,
        adShownListener: (AdItem) -> Unit,
        adClickListener: (AdItem) -> Unit,
        lifecycleOwner: LifecycleOwner,
        screenKey: String,
    ): AdapterDelegate<List<Any>>

    fun createInterstitialDelegate(): AdapterDelegate<List<Any>>

    fun createVideoDelegate(
        adShownListener: (AdContentBanner) -> Unit,
        adClickListener: (AdContentBanner) -> Unit,
    ): AdapterDelegate<List<Any>>

    /**
     * Takes the same lifecycleOwner and screenKey pair as nativeDelegate.
     */
    fun createBannerDelegateForLifecycle(lifecycleOwner: LifecycleOwner, screenKey: String): AdapterDelegate<List<Any>>

    fun createRewardedDelegate(): AdapterDelegate<List<Any>>

    fun createPromoDelegate(): AdapterDelegate<List<Any>>
}
