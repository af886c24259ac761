/*
 * Adapts app components to the ads feature's AdsDependencies: the result handler comes from common
 * utils, and the repository and all five ad sources come from AdsCoreApi. Only context is stored
 * as a value. The other members are getter-only, so repeated reads can return different objects if
 * the components hand out new ones.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.ads.di.AdsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdBettingOddsWidgetSource
import com.valvorix.core.core_ads.domain.AdBookmakerWidgetSource
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AppOpenSource

/**
 * AdsDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class AdsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val adsApi: AdsCoreApi,
    private val settingsComponent: SettingsComponent,
    override val context: Context,
) : AdsDependencies {

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    /**
     * adsManager is typed AdsRepository and filled from getAdsRepository; the member name and the
     * type differ, so look it up by type when rewiring.
     */
    override val adsManager: AdsRepository get() = adsApi.getAdsRepository()

    override val adBettingOddsWidgetSource: AdBettingOddsWidgetSource get() = adsApi.getAdBettingOddsWidgetSource()

    override val adBookmakerWidgetSource: AdBookmakerWidgetSource get() = adsApi.getAdBookmakerWidgetSource()

    override val adTeaserSource: AdTeaserSource get() = adsApi.getAdTeaserSource()

    override val adChatCommentSource: AdChatCommentSource get() = adsApi.getAdChatCommentSource()

    override val appOpenSource: AppOpenSource get() = adsApi.getAppOpenSource()
}
