/*
 * Supplies the club team feature with the services it needs, taken from components passed to the
 * constructor. Every property is a custom getter with no backing field, so each read calls through
 * to the owning component at that moment. Whether the same instance comes back each time depends
 * on that component, not on this class. Nothing is resolved at construction, so the components
 * only need to be usable when the feature first reads a property.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies

class ClubAppTeamDependenciesImpl(
    private val analyticsComponent: AnalyticsComponent,
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val discussionsApi: DiscussionsApi,
    private val userApi: UserApi,
    private val subscriptionsComponent: SubscriptionsComponent,
) : ClubAppTeamDependencies {
    /**
     * A function call on the analytics component, made again on every read of this property.
     */
    override val analytics: AnalyticsTracker get() = analyticsComponent.getAnalyticsTracker()

    override val navigator: AppNavigator get() = appNavigator

    override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()

    override val screensCounter: ScreensCounter get() = commonUtilsApi.screensCounter()

    /**
     * Hands the feature only the unread-count interactor from the discussions API, not the whole
     * API.
     */
    override val discussionsInteractor: GetUnreadDiscussionsCountInteractor get() = discussionsApi.unreadDiscussionsCountInteractor

    override val userInteractor: GetCurrentUserIdInteractor get() = userApi.currentUserIdInteractor

    /**
     * The name subscriptionsRules does not follow the type. The feature gets
     * CheckShouldShowTopBarSubscriptionButtonInteractor from the subscriptions component, so match
     * by type when rewiring.
     */
    override val subscriptionsRules: CheckShouldShowTopBarSubscriptionButtonInteractor get() = subscriptionsComponent.checkShouldShowTopBarSubscriptionButtonInteractor
}
