/*
 * Declares, on a ComponentDependencies subtype, what the match main feature reads from the
 * application: a navigator, event mediator, resource manager and screens counter, plus interactors
 * for the unread discussions count, removing a favorite match, and the current user's info and id.
 */
package com.valvorix.features.match.feature_match_main.di

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the feature takes from the application.
 */
interface MatchMainDependencies : ComponentDependencies {
    val navigationApi: AppNavigator
    val discussionsInteractor: GetUnreadDiscussionsCountInteractor
    val eventMediator: EventMediator
    val resourceManager: ResourceManager
    val screensCounter: ScreensCounter
    val matchesDomain: RemoveFavoriteMatchInteractor
    /**
     * userDomain gives the current user's info and userRepository gives only the id, and both are
     * interactor types.
     */
    val userDomain: GetCurrentUserInfoInteractor
    val userRepository: GetCurrentUserIdInteractor
}
