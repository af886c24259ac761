/*
 * Turns the fragment's argument bundle and the injected providers into a MainFeedViewModel
 * whenever a ViewModelProvider asks for one. The factory holds only Provider objects, and nothing
 * is resolved until create runs; each provider is then asked once for that view model. Arguments
 * arrive through CreationExtras under DEFAULT_ARGS_KEY and are read by fixed string keys. A
 * missing value falls back to an empty string or to TagCategory.CUSTOM, so a view model can still
 * be built with no bundle at all. Any other requested class is rejected before anything is
 * resolved.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.players.domain.PlayerByIdInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.tournaments.domain.TopTournamentsForTransfersProvider
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature_tags_main_feed.domain.interactor.AnalyticsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedActionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedDataInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedLoadInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.TagMainFeedAnalytics
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateUpdater
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Builds MainFeedViewModel from the fragment's arguments (the keys MainFeedFragment.newInstance
 * writes) and the component's providers, each resolved when a view model is created. The
 * parameter order is the one MainFeedComponent passes.
 */
@Suppress("LongParameterList")
class MainFeedViewModelFactory(
    private val mainFeedInteractor: Provider<FeedInteractor>,
    private val commentCountNotificator: Provider<CommentCountNotificator>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val dispatchers: Provider<CoroutineDispatchers>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val analyticsTracker: Provider<TagMainFeedAnalytics>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val stateReducer: Provider<TagsMainFeedStateUpdater>,
    private val getTeamRankInTournamentInteractor: Provider<GetTeamSeasonPlayersInteractor>,
    private val getPersonDataWithKeyStatisticInteractor: Provider<FeedDataInteractor>,
    private val getTournamentTopPlayersStatsInteractor: Provider<TournamentInteractor>,
    private val getTeamTopPlayersStatsInteractor: Provider<TeamsRepository>,
    private val getTeamInformationInteractor: Provider<GetTeamTournamentInteractor>,
    private val getLatestTransfersInteractor: Provider<FeedLoadInteractor>,
    private val getTeaserMatchesInteractor: Provider<AnalyticsInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getTeammatesInteractor: Provider<FeedActionInteractor>,
    private val getTournamentsTeamParticipatedInteractor: Provider<GetTeamRangeStatsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val getFavoriteMatchesInfoInteractor: Provider<GetFavoriteMatchesInfoInteractor>,
    private val saveFavoriteMatchesInfoInteractor: Provider<FavoriteMatchUseCase>,
    private val removeFavoriteMatchesInfoInteractor: Provider<GetMatchesSortedInteractor>,
    private val getPlayerLastMatchStatsInfoInteractor: Provider<PlayerByIdInteractor>,
    private val getTopTournamentsForTransfersInteractor: Provider<TopTournamentsForTransfersProvider>,
    private val getLatestTopTransfersByTournamentInteractor: Provider<TransfersInteractor>,
) : ViewModelProvider.Factory {

    // The compiler cannot check the cast of the new MainFeedViewModel to T. The require below
    // limits T to MainFeedViewModel, and that is what lets the cast hold at run time.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Fails with IllegalArgumentException for any other class before any provider is touched,
        // so asking this factory for a different view model resolves no dependencies.
        require(modelClass == MainFeedViewModel::class.java)
        // These are the fragment's arguments as the ViewModelProvider passes them in the extras,
        // or null when none were set. Every read below is null-safe, so a null bundle yields empty
        // ids and names and the CUSTOM category.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // The category is stored as an enum ordinal. A missing key gives the default -1, and
        // getOrNull returns null for both -1 and any ordinal past the last entry, so both end in
        // CUSTOM. For example, a stored 0 maps to the first TagCategory entry, while -1 or
        // entries.size maps to CUSTOM. Reordering the TagCategory entries changes which category
        // an already stored number means.
        val category = arguments?.getInt("arg_tag_category", -1)
            ?.let { TagCategory.entries.getOrNull(it) }
            ?: TagCategory.CUSTOM
        // The constructor arguments are named, so their order here need not follow the factory's
        // parameters, but each name must still pair with a provider of the matching type. Every
        // get() runs here, once per created view model, so whether view models share instances
        // depends only on how the component built those providers. If a provider throws, create
        // throws and no view model is made.
        return MainFeedViewModel(
            tagId = arguments?.getString("arg_tag_id").orEmpty(),
            tagCategory = category,
            tagObjectName = arguments?.getString("arg_tag_object_name").orEmpty(),
            tagObjectLogo = arguments?.getString("arg_tag_object_logo").orEmpty(),
            statObjectId = arguments?.getString("arg_tag_object_id").orEmpty(),
            mainFeedInteractor = mainFeedInteractor.get(),
            stateReducer = stateReducer.get(),
            voteInteractor = voteInteractor.get(),
            commentAddedNotificationInteractor = commentCountNotificator.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            complaintsInteractor = complaintsInteractor.get(),
            getPersonDataWithKeyStatisticInteractor = getPersonDataWithKeyStatisticInteractor.get(),
            getTournamentTopPlayersStatsInteractor = getTournamentTopPlayersStatsInteractor.get(),
            getTeamTopPlayersStatsInteractor = getTeamTopPlayersStatsInteractor.get(),
            getTeamInformationInteractor = getTeamInformationInteractor.get(),
            getLatestTransfersInteractor = getLatestTransfersInteractor.get(),
            getTeaserMatchesInteractor = getTeaserMatchesInteractor.get(),
            getTeammatesInteractor = getTeammatesInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getTeamRankInTournamentInteractor = getTeamRankInTournamentInteractor.get(),
            getTournamentsTeamParticipatedInteractor = getTournamentsTeamParticipatedInteractor.get(),
            dispatcherProvider = dispatchers.get(),
            appNavigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            getPlayerLastMatchStatsInfoInteractor = getPlayerLastMatchStatsInfoInteractor.get(),
            getTopTournamentsForTransfersInteractor = getTopTournamentsForTransfersInteractor.get(),
            getLatestTopTransfersByTournamentInteractor = getLatestTopTransfersByTournamentInteractor.get(),
        ) as T
    }
}
