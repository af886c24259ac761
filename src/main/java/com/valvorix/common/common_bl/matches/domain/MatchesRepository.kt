/*
 * Declares the data contract for matches as nineteen suspending calls, each of which returns an
 * OperationResult. They cover teaser lists by tournament, team, player or popularity; filter data;
 * filtered queries driven by intent objects; favorites kept as FavoriteMatchDataModel;
 * device-calendar entries kept as CalendarMatchDataModel; and a match poll that can be read or
 * voted on. Several interactor interfaces in this package share these exact parameter and result
 * types.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchFilterData
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match.TournamentStatistics
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchDataModel
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.TournamentMatchesIntent

interface MatchesRepository {
    /**
     * Takes one String that, going by its parameter name, may be either a match id or an Hru
     * value; there is no separate overload for each.
     */
    suspend fun getMatchShortInfo(matchIdOrHru: String): OperationResult<MatchShortInfoModel>

    suspend fun getTournamentTeaserMatches(tournamentId: String): OperationResult<List<TeaserMatchModel>>

    suspend fun getTeamTeaserMatches(teamId: String): OperationResult<List<TeaserMatchModel>>

    suspend fun getTeamShortTeaserMatches(teamId: String): OperationResult<List<ShortTeaserMatchModel>>

    suspend fun getPopularTeaserMatches(): OperationResult<List<ShortTeaserMatchModel>>

    suspend fun getPlayerTeaserMatches(playerId: String): OperationResult<List<TeaserMatchModel>>

    /**
     * The two filter lookups return different types: the tournament lookup yields
     * TournamentStatistics, while the team lookup yields MatchFilterData.
     */
    suspend fun getMatchesTournamentFiltersData(id: String): OperationResult<TournamentStatistics>

    suspend fun getMatchesTeamFiltersData(id: String): OperationResult<MatchFilterData>

    /**
     * Both filtered queries take an intent object instead of a bare id, and both return the same
     * TagMatchesData type.
     */
    suspend fun getFilteredTournamentMatches(intent: TournamentMatchesIntent): OperationResult<TagMatchesData>

    suspend fun getFilteredTeamMatches(intent: TeamMatchesIntent): OperationResult<TagMatchesData>

    /**
     * Saving takes a whole FavoriteMatchDataModel, while removal and the status check need only
     * the match id; getFavoriteMatchesInfo returns the full models.
     */
    suspend fun saveFavoriteMatchData(matchData: FavoriteMatchDataModel): OperationResult<Unit>

    suspend fun removeFavoriteMatchData(matchId: String): OperationResult<Unit>

    suspend fun checkMatchFavoriteStatus(matchId: String): OperationResult<Boolean>

    suspend fun getFavoriteMatchesInfo(): OperationResult<List<FavoriteMatchDataModel>>

    suspend fun saveMatchSavedToCalendar(matchDataModel: CalendarMatchDataModel): OperationResult<Unit>

    suspend fun getMatchesSavedToCalendar(): OperationResult<List<CalendarMatchDataModel>>

    suspend fun checkMatchSavedToDeviceCalendar(matchId: String): OperationResult<Boolean>

    /**
     * getMatchPoll and voteMatchPoll return the same MatchPollModel type; the vote passes the
     * chosen MatchPollOption along with the id.
     */
    suspend fun getMatchPoll(id: String): OperationResult<MatchPollModel>

    suspend fun voteMatchPoll(id: String, chosenOption: MatchPollOption): OperationResult<MatchPollModel>
}
