/*
 * Lists the application objects the Team tab's component reads. From Java, each val is read as a
 * getter, such as getDiscussionsInteractor, which DaggerClubAppTeamComponent calls each time one
 * of its providers is resolved.
 */
package com.valvorix.features.clubs.club_app_team.di

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the club app's Team tab takes from the application.
 */
interface ClubAppTeamDependencies : ComponentDependencies {
    /**
     * Used only to build the tab's tracker through the module; it is not passed to the factory
     * directly.
     */
    val analytics: AnalyticsTracker
    val navigator: AppNavigator
    val eventMediator: EventMediator
    val screensCounter: ScreensCounter
    val discussionsInteractor: GetUnreadDiscussionsCountInteractor
    val userInteractor: GetCurrentUserIdInteractor
    val subscriptionsRules: CheckShouldShowTopBarSubscriptionButtonInteractor
}
