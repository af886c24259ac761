/*
 * Creates the club feed header view model on request. Each dependency is taken from its provider
 * at that point, so every view model it builds gets the instances current at creation. The tag id
 * comes from the default arguments bundle in the creation extras. Requests for any other view
 * model class are rejected before anything is built.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderStateReducer
import javax.inject.Provider

internal class ClubFeedHeaderViewModelFactory(
    private val stateReducer: Provider<ClubFeedHeaderStateReducer>,
    private val appNavigator: Provider<AppNavigator>,
    private val getTeamShortTeaserMatchesInteractor: Provider<GetTeamShortTeaserMatchesInteractor>,
    private val analyticsTracker: Provider<ClubFeedInteractor>,
    private val getTeaserAdInteractor: Provider<GetTeaserAdInteractor>,
    private val eventMediator: Provider<EventMediator>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // require throws IllegalArgumentException for any other class. The unchecked cast on
        // return therefore only ever meets the matching type.
        require(modelClass == ClubFeedHeaderViewModel::class.java)
        // A missing arguments bundle and a missing key both give an empty tag id rather than null.
        val tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id").orEmpty()
        return ClubFeedHeaderViewModel(
            tagId = tagId,
            navigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            getTeamShortTeaserMatchesInteractor = getTeamShortTeaserMatchesInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            getTeaserAdInteractor = getTeaserAdInteractor.get(),
            eventMediator = eventMediator.get()
        ) as T
    }
}
