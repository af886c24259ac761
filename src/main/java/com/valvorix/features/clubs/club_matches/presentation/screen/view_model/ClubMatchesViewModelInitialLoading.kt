/*
 * Runs the screen's first load as one chain that starts from the result of
 * headerBannerAdInteractor.execute() and passes a growing tuple of tag, filters, season and
 * tournament ids, matches, stadium data and ad flag from step to step. Steps given to
 * mapWithIntentSuspend also receive the Orbit intent, so they can touch screen state, while the
 * flatMapSuspend steps get only data, and initialStep6 also gets the coroutine scope. The order is
 * fixed because each step destructures exactly what the step before it produced.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.mapWithIntentSuspend
import com.valvorix.common.common_utils.result_api.recoverWithIntentSuspend
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun <SE : Any> ClubMatchesViewModel.runInitialLoading(
    coroutineScope: CoroutineScope,
    intent: Syntax<ClubMatchesScreenState, SE>,
) {
    headerBannerAdInteractor
        .execute()
        .mapWithIntentSuspend { tag -> initialStep1(tag, intent) }
        .flatMapSuspend { tag -> initialStep2(tag) }
        .mapWithIntentSuspend { (tag, filters) -> initialStep3(tag, filters, intent) }
        .flatMapSuspend { (tag, filters) -> initialStep4(tag, filters) }
        .mapWithIntentSuspend { (tag, filters, seasonId, tournamentId, matchesData) ->
            initialStep5(tag, filters, seasonId, tournamentId, matchesData, intent)
        }
        .flatMapSuspend { (tag, filters, seasonId, tournamentId, matchesData, stadiumData) ->
            initialStep6(tag, filters, seasonId, tournamentId, matchesData, stadiumData, coroutineScope)
        }
        .mapWithIntentSuspend {
            (tag, currentSeasonId, currentTournamentId, calendar, matchesWithAds, stadiumData, showAdsMob) ->
            initialStep7(
                tag,
                currentSeasonId,
                currentTournamentId,
                calendar,
                matchesWithAds,
                stadiumData,
                showAdsMob,
                intent,
            )
        }
        .flatMapSuspend { (tag, selectedSeason, selectedTournament, calendar, _, _, _) ->
            initialStep8(tag, selectedSeason, selectedTournament, calendar)
        }
        .mapWithIntentSuspend { initData ->
            intent.reduce {
                // Passes the reduce context itself, so the new state comes from
                // reduceWithFavoriteInfo using initData and that context.
                reduceWithFavoriteInfo(initData, this)
            }
        }
        .mapWithIntentSuspend { initData -> initialStep10(initData) }
        .recoverWithIntentSuspend { error -> initialStep11(error, intent) }
}
