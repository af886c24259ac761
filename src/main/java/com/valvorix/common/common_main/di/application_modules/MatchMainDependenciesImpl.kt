/*
 * Builds the match main feature's dependencies from the user, discussions and matches
 * business-logic APIs plus common utilities. The navigator arrives as a constructor property.
 * Every other member is a getter with no backing field that reaches into its API on each access,
 * so no interactor is cached in this class. When wiring, go by each property's declared type
 * rather than its name.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies

class MatchMainDependenciesImpl(
    override val navigationApi: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val userApi: UserApi,
    private val discussionsApi: DiscussionsApi,
    private val matchesApi: MatchesApi,
) : MatchMainDependencies {

    /**
     * Supplies the unread-discussions counter interactor exposed by the discussions API.
     */
    override val discussionsInteractor: GetUnreadDiscussionsCountInteractor get() = discussionsApi.unreadDiscussionsCountInteractor

    override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()

    override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()

    override val screensCounter: ScreensCounter get() = commonUtilsApi.screensCounter()

    /**
     * Typed as the interactor that removes a match from favorites; the matches API is its only
     * source in this class.
     */
    override val matchesDomain: RemoveFavoriteMatchInteractor get() = matchesApi.removeFavoriteMatchInteractor

    /**
     * Two different user interactors come from the same user API: this one yields info about the
     * current user, the next only the current user's id.
     */
    override val userDomain: GetCurrentUserInfoInteractor get() = userApi.currentUserInfoInteractor

    override val userRepository: GetCurrentUserIdInteractor get() = userApi.currentUserIdInteractor
}
