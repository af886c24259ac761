/*
 * Builds the auth core's external dependencies from settings, network, utils, analytics, user and
 * subscriptions components, plus two navigators and a Context. The navigators and the Context are
 * stored references returned as given. Every other getter asks its component again at call time.
 * All nine constructor arguments are needed, but no getter relies on another, so they can be read
 * in any order.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_auth.di.CoreAuthExternalDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.AuthNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * CoreAuthExternalDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class CoreAuthDependenciesImpl(
    private val settingsCoreApi: SettingsComponent,
    private val networkCoreApi: SourceComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val analyticsApi: AnalyticsComponent,
    private val profileNavigator: InnerNavigator,
    private val userApi: UserApi,
    private val appNavigator: AppNavigator,
    private val context: Context,
    private val subscriptionsApi: SubscriptionsComponent,
) : CoreAuthExternalDependencies {

    override fun getCoroutineScopes(): CoroutineScopes = commonUtilsApi.coroutineScopes()

    /**
     * Only the subscription profile id lookup is handed over, not the whole subscriptions
     * component.
     */
    override fun getSubscriptionsInteractor(): GetSubscriptionProfileIdInteractor = subscriptionsApi.getSubscriptionProfileIdInteractor()

    /**
     * Returns the AppNavigator argument. getInnerNavigation returns a separate argument.
     */
    override fun getNavigationApi(): AppNavigator = appNavigator

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    override fun getAnalyticsApi(): AnalyticsTracker = analyticsApi.getAnalyticsTracker()

    override fun getUserSettings(): UserSettingsDataSource = settingsCoreApi.userSettings()

    /**
     * This is the same add-premium interactor that the subscriptions dependencies return from
     * getUser.
     */
    override fun getUserInteractor(): AddPremiumForCurrentUserInteractor = userApi.getAddPremiumForCurrentUserInteractor()

    override fun getContext(): Context = context

    override fun getCoroutineDispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()

    /**
     * The DateFormatter comes from commonUtilsApi.dateProvider().
     */
    override fun getDateUtils(): DateFormatter = commonUtilsApi.dateProvider()

    /**
     * Returns the InnerNavigator that was passed as profileNavigator. It is not derived from
     * appNavigator.
     */
    override fun getInnerNavigation(): InnerNavigator = profileNavigator

    /**
     * The auth core and the comments dependencies both get their AuthorizedStatusInteractor from
     * commonUtilsApi.authNotification().
     */
    override fun getAuthNotification(): AuthorizedStatusInteractor = commonUtilsApi.authNotification()

    /**
     * For network access, auth gets the source component's AuthNetworkSource rather than the
     * general app remote source.
     */
    override fun getNetworkSource(): AuthNetworkSource = networkCoreApi.getAuthNetworkSource()
}
