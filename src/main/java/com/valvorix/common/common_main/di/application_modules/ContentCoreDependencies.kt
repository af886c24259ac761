/*
 * Adapts the application's shared components to what the content core feature asks for: an
 * analytics tracker, dispatchers, a screen counter, a Facebook data provider and the navigator.
 * Four functions delegate to a component on every call. navigationApi() instead returns the
 * navigator that was passed to the constructor.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider

class ContentCoreDependencies(
    private val commonUtilsApi: CommonUtilsApi,
    private val commonMainDependencies: CommonMainDependencies,
    private val analyticsComponent: AnalyticsComponent,
    private val navigationApi: AppNavigator,
) : FeatureContentCoreDependencies {

    override fun analyticsApi(): AnalyticsTracker = analyticsComponent.getAnalyticsTracker()

    override fun dispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()

    override fun screensCounter(): ScreensCounter = commonUtilsApi.screensCounter()

    override fun facebookInteractor(): FacebookDataProvider = commonMainDependencies.facebookInteractor

    /**
     * Unlike the other members, this asks no component and hands back the same navigator the
     * caller supplied.
     */
    override fun navigationApi(): AppNavigator = navigationApi
}
