package com.valvorix.core.core_ads.presentation.control

import android.widget.FrameLayout

/**
 * The catfish: a sticky banner with a close button, loaded into the given layout.
 */
interface AdsControl {
    fun loadAd(layout: FrameLayout, adUnitId: String, onAdClosed: () -> Unit)
}
