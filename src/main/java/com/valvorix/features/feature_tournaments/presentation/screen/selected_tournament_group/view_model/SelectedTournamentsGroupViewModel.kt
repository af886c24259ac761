package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.TournamentRecommendation
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.wrapper.Sports
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentGroupReducer
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentGroupState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class SelectedTournamentsGroupViewModel(
    groupTitle: String,
    private val groupId: String,
    private val groupType: TournamentGroupType,
    private val navigator: AppNavigator,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsTracker,
    private val userDataLocalSource: UserSettingsDataSource,
    private val reducer: SelectedTournamentGroupReducer,
    private val getShortTournamentListByCountryIdInteractor: GetShortTournamentListByCountryIdInteractor,
    private val getRecommendedInteractor: GetRecommendedInteractor,
    private val tournamentsDataHolder: TournamentsDataHolder,
    private val eventMediator: EventMediator,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
) : ViewModel(), ContainerHost<SelectedTournamentGroupState, Nothing> {

    override val container: Container<SelectedTournamentGroupState, Nothing> = container(
        initialState = SelectedTournamentGroupState(
            title = groupTitle,
        ),
    ) {
        loadByGroupType()
        subscribeToUnreadDiscussions()
    }

    private fun loadByGroupType() {
        when (groupType) {
            TournamentGroupType.BY_COUNTRY -> loadByCountryId()
            TournamentGroupType.BY_CLUB_INTERNATIONAL -> getIntClub()
            TournamentGroupType.BY_NATIONAL_TEAM -> getNationalTeam()
            else -> Unit
        }
    }

    private fun storeTournaments(tournaments: TournamentRecommendation) {
        tournamentsDataHolder.saveRecommendation(
            recommendedNationalId = tournaments.recommendedNationalId,
            recommendedIntClubId = tournaments.recommendedIntClubId,
        )
    }

    private fun subscribeToUnreadDiscussions() {
        intent {
            eventMediator.subscribe("unread_discussions").collect { event ->
                reduce {
                    state.copy(
                        unreadDiscussionsCount = event,
                    )
                }
            }
        }
    }

    private fun getIntClub() {
        intent {
            // Recommendations already cached: show them without a new request
            if (tournamentsDataHolder.getIntClubTournaments().isNotEmpty()) {
                reduce {
                    reducer.reduceIntClubTeam(
                        state = this,
                    )
                }
                return@intent
            }
            val result = getRecommendedInteractor()
            result.onSuccessSuspend {
                storeTournaments(it)
                reducer.invokeRecommendation(
                    state = this,
                    recommendedTournaments = it,
                )
            }.onErrorSuspend {
                reducer.invokeError(
                    state = this,
                    throwable = it,
                )
            }
        }
    }

    private fun getNationalTeam() {
        intent {
            // Recommendations already cached: show them without a new request
            if (tournamentsDataHolder.getNationalTournaments().isNotEmpty()) {
                reduce {
                    reducer.reduceNationalTeam(
                        state = this
                    )
                }
                return@intent
            }
            val result = getRecommendedInteractor()
            result.onSuccessSuspend {
                storeTournaments(it)
                reducer.invokeRecommendation(
                    state = this,
                    recommendedTournaments = it,
                )
            }.onErrorSuspend {
                reducer.invokeError(
                    state = this,
                    throwable = it,
                )
            }
        }
    }

    private fun loadByCountryId() {
        intent {
            reduce {
                reducer.reduceClearTournaments(
                    state = this,
                )
            }
            val result = getShortTournamentListByCountryIdInteractor(
                countryId = groupId,
            )
            result.onSuccessSuspend {
                reducer.onTournamentsLoaded(
                    state = this,
                    tournaments = it,
                )
            }.onErrorSuspend {
                reducer.onError(
                    state = this,
                    error = it,
                )
            }
        }
    }

    private fun loadCurrentUserInfo() {
        intent {
            val result = getCurrentUserInfoInteractor()
            result.onSuccessSuspend {
                reducer.onUserInfoLoaded(
                    state = this,
                    userInfo = it,
                )
            }
        }
    }

    private fun loadUnreadDiscussionsCount() {
        intent {
            val result = getUnreadDiscussionsCountInteractor()
            result.onSuccessSuspend {
                reducer.onUnreadDiscussionsCountLoaded(
                    count = it,
                )
            }
        }
    }

    fun onRetryClick() {
        intent {
            loadByGroupType()
        }
    }

    fun onScreenShown() {
        intent {
            tournamentsAnalyticsTracker.trackScreenShown(
                sport = Sports.defaultSport,
                groupType = groupType,
                groupId = groupId,
            )
        }
    }

    fun onTournamentClick(id: String) {
        intent {
            tournamentsAnalyticsTracker.trackTournamentClick(id)
            navigator.openTag(
                target = TagIdModel(
                    id = id,
                    type = TagIdModel.Type.ID,
                )
            )
        }
    }

    fun onViewCreated() {
        intent {
            loadUnreadDiscussionsCount()
            loadCurrentUserInfo()
            // Reload only after a failed attempt that is not being retried already
            if (!state.loading && state.error) {
                loadByGroupType()
            }
        }
    }

    fun openProfile() {
        intent {
            navigator.openUserProfile(
                id = userDataLocalSource.getUserId(),
            )
        }
    }

    fun goBack() {
        intent {
            navigator.back()
        }
    }

    fun onNotificationsClick() {
        intent {
            val result = getCurrentUserIdInteractor()
            result.onSuccessSuspend {
                reducer.onNotificationsUserIdLoaded(
                    currentUserId = it,
                )
            }
        }
    }
}
