/*
 * Supplies the outside objects that the ads component passes into its interactors.
 * AdsComponentBuilder reads these properties each time it builds a binding and throws
 * NullPointerException if any returns null.
 */
package com.valvorix.common.common_bl.ads.di

import android.content.Context
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdBettingOddsWidgetSource
import com.valvorix.core.core_ads.domain.AdBookmakerWidgetSource
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AppOpenSource
import com.valvorix.core.core_ads.domain.AdsRepository as CoreAdsRepository

/**
 * Everything the ads component takes from outside.
 */
interface AdsDependencies {
    val context: Context
    val resultHandler: ResultHandler
    /**
     * The core ads repository, distinct from the domain AdsRepository that this component itself
     * provides.
     */
    val adsManager: CoreAdsRepository
    val adBettingOddsWidgetSource: AdBettingOddsWidgetSource
    val adBookmakerWidgetSource: AdBookmakerWidgetSource
    val adTeaserSource: AdTeaserSource
    val adChatCommentSource: AdChatCommentSource
    val appOpenSource: AppOpenSource
}
