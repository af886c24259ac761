/*
 * Implements MatchesRepository as a thin layer that forwards each request to one of five sources:
 * the match and tab network sources, a poll network source, and local stores for favorite matches
 * and for matches saved to the device calendar. Lookups keyed by a tournament, team or player id,
 * and the popular list, add a region taken from the settings source's locale code. The
 * filtered-match calls pass the caller's intent through unchanged. The local and poll methods
 * forward their arguments as given. The class holds only its injected sources and keeps no state
 * between calls.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchDataModel
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchDataModel
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_network.models.TeamMatchesIntent
import com.valvorix.core.core_network.models.TournamentMatchesIntent
import com.valvorix.core.core_network.source.MatchPollNetworkSource
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Every override uses an expression body, so its return type is inferred from catchingResult
 * followed by onFailure. That inferred type has to stay compatible with the type MatchesRepository
 * declares, and adding statements to a method means writing the type out.
 */
class MatchesRepositoryImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val matchesNetworkSource: MatchesNetworkSource,
    private val tabMatchesNetworkSource: TagTabMatchesNetworkSource,
    private val resultHandler: ResultHandler,
    private val favoriteMatchesLocalDataSource: FavoriteMatchesLocalDataSource,
    private val deviceCalendarMatchesLocalDataSource: DeviceCalendarMatchesLocalDataSource,
    private val matchPollNetworkSource: MatchPollNetworkSource,
) : MatchesRepository {

    /**
     * Every method wraps its single call in catchingResult, so thrown exceptions come back as a
     * failed result instead of propagating to the caller. Each failure is logged by the method's
     * own error logger.
     */
    override suspend fun getMatchShortInfo(matchIdOrHru: String) =
        resultHandler.catchingResult {
            // matchIdOrHru is passed on unchanged, so the source receives whichever of the two
            // forms the caller supplied.
            matchesNetworkSource.getMatchShortInfo(matchIdOrHru = matchIdOrHru)
        }.onFailure(GetMatchShortInfoErrorLogger)

    override suspend fun getTournamentTeaserMatches(tournamentId: String) =
        resultHandler.catchingResult {
            // The locale code is read inside the catchingResult block, so it is fetched anew on
            // each call. An exception thrown while reading it also becomes a failed result, logged
            // by the same logger as the network call.
            matchesNetworkSource.getTournamentTeaserMatches(
                tournamentId = tournamentId,
                region = settingsLocalSource.getLocaleCode(),
            )
        }.onFailure(GetTournamentTeaserMatchesErrorLogger)

    override suspend fun getTeamTeaserMatches(teamId: String) =
        resultHandler.catchingResult {
            matchesNetworkSource.getTeamTeaserMatches(
                teamId = teamId,
                region = settingsLocalSource.getLocaleCode(),
            )
        }.onFailure(GetTeamTeaserMatchesErrorLogger)

    override suspend fun getTeamShortTeaserMatches(teamId: String) =
        resultHandler.catchingResult {
            // This differs from getTeamTeaserMatches only in the source method called; both send
            // the same teamId and per-call region.
            matchesNetworkSource.getTeamShortTeaserMatches(
                teamId = teamId,
                region = settingsLocalSource.getLocaleCode(),
            )
        }.onFailure(GetTeamShortTeaserMatchesErrorLogger)

    override suspend fun getPopularTeaserMatches() =
        resultHandler.catchingResult {
            // Popular matches take no id, so the region is the only input this layer adds to the
            // request.
            matchesNetworkSource.getPopularTeaserMatches(
                region = settingsLocalSource.getLocaleCode(),
            )
        }.onFailure(GetPopularTeaserMatchesErrorLogger)

    override suspend fun getPlayerTeaserMatches(playerId: String) =
        resultHandler.catchingResult {
            matchesNetworkSource.getPlayerTeaserMatches(
                playerId = playerId,
                region = settingsLocalSource.getLocaleCode(),
            )
        }.onFailure(GetPlayerTeaserMatchesErrorLogger)

    override suspend fun getMatchesTournamentFiltersData(id: String) =
        resultHandler.catchingResult {
            // Filter data for the tournament and team tabs comes from the tab source rather than
            // the match source, with the same per-call region.
            tabMatchesNetworkSource.getMatchesTournamentFiltersData(
                id = id,
                region = settingsLocalSource.getLocaleCode(),
            )
        }.onFailure(GetMatchesTournamentFiltersDataErrorLogger)

    override suspend fun getMatchesTeamFiltersData(id: String) =
        resultHandler.catchingResult {
            tabMatchesNetworkSource.getMatchesTeamFiltersData(
                id = id,
                region = settingsLocalSource.getLocaleCode(),
            )
        }.onFailure(GetMatchesTeamFiltersDataErrorLogger)

    override suspend fun getFilteredTournamentMatches(intent: TournamentMatchesIntent) =
        resultHandler.catchingResult {
            // Unlike the filter-data calls, no locale code is read here. Whatever the intent holds
            // is all this layer sends as requestData.
            tabMatchesNetworkSource.getFilteredTournamentMatches(
                requestData = intent,
            )
        }.onFailure(GetFilteredTournamentMatchesErrorLogger)

    override suspend fun getFilteredTeamMatches(intent: TeamMatchesIntent) =
        resultHandler.catchingResult {
            tabMatchesNetworkSource.getFilteredTeamMatches(
                requestData = intent,
            )
        }.onFailure(GetFilteredTeamMatchesErrorLogger)

    override suspend fun saveFavoriteMatchData(matchData: FavoriteMatchDataModel) =
        resultHandler.catchingResult {
            // The four favorite methods use only the local favorites store and never read the
            // locale code.
            favoriteMatchesLocalDataSource.saveFavoriteMatchData(matchData = matchData)
        }.onFailure(SaveFavoriteMatchDataErrorLogger)

    override suspend fun removeFavoriteMatchData(matchId: String) =
        resultHandler.catchingResult {
            favoriteMatchesLocalDataSource.removeFavoriteMatchData(matchId = matchId)
        }.onFailure(RemoveFavoriteMatchDataErrorLogger)

    override suspend fun checkMatchFavoriteStatus(matchId: String) =
        resultHandler.catchingResult {
            // A failed result carries no status value, so callers must handle it separately from a
            // negative answer.
            favoriteMatchesLocalDataSource.checkMatchFavoriteStatus(matchId = matchId)
        }.onFailure(CheckMatchFavoriteStatusErrorLogger)

    override suspend fun getFavoriteMatchesInfo() =
        resultHandler.catchingResult {
            favoriteMatchesLocalDataSource.getFavoriteMatchesInfo()
        }.onFailure(GetFavoriteMatchesInfoErrorLogger)


    override suspend fun saveMatchSavedToCalendar(matchDataModel: CalendarMatchDataModel) =
        resultHandler.catchingResult {
            // These methods only record and query entries in a local store; this class does not
            // touch the device calendar itself.
            deviceCalendarMatchesLocalDataSource.saveMatchSavedToCalendar(matchDataModel)
        }.onFailure(SaveMatchSavedToCalendarErrorLogger)

    override suspend fun getMatchesSavedToCalendar() =
        resultHandler.catchingResult {
            deviceCalendarMatchesLocalDataSource.getMatchesSavedToCalendar()
        }.onFailure(GetMatchesSavedToCalendarErrorLogger)

    override suspend fun checkMatchSavedToDeviceCalendar(matchId: String) =
        resultHandler.catchingResult {
            // As with checkMatchFavoriteStatus, a failed result is distinct from an answer that
            // the match is not saved.
            deviceCalendarMatchesLocalDataSource.checkMatchSavedToDeviceCalendar(matchId)
        }.onFailure(CheckMatchSavedToDeviceCalendarErrorLogger)

    override suspend fun getMatchPoll(id: String) =
        resultHandler.catchingResult {
            // The poll methods pass their arguments positionally and add no region.
            matchPollNetworkSource.getMatchPoll(id)
        }.onFailure(GetMatchPollErrorLogger)

    override suspend fun voteMatchPoll(id: String, chosenOption: MatchPollOption) =
        resultHandler.catchingResult {
            // Nothing in this method retries. A failed vote reaches the caller as a failed result,
            // and the chosen option is not kept here.
            matchPollNetworkSource.voteMatchPoll(id, chosenOption)
        }.onFailure(VoteMatchPollErrorLogger)
}
