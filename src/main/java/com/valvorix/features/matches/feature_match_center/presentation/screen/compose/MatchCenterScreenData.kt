/*
 * Provides the Compose pieces shared by the match centre's screens: a centred full-screen loader,
 * a lazy list of tournaments each followed by its matches, and the bottom-notice state that list
 * reads. MatchCenterScreenData walks the nullable country data and skips tournaments without
 * matches. For each remaining tournament it emits a clickable title item and then one row per
 * match. It appends the notice only while its message is non-empty. MatchRow chooses its middle
 * text from the match state: score, start time or a dash.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchSummary
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.core.core_network.models.match_center.MatchCenterDataByCountry
import compose.AppColors
import compose.AppTypography

/**
 * The match centre's bottom notice (e.g. a match added to the calendar); nothing shows while
 * message is empty.
 */
data class BottomNotificationState(val message: String = "")

/** The full-screen loader of the match centre's screens. */
@Composable
fun ScreenLoading() {
    /**
     * The Box fills the whole screen and centres the indicator, so the loader can replace a
     * screen's content directly.
     */
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/**
 * The tournaments of the screen with their matches: a tournament's name opens its tag, a match
 * opens the match page.
 */
@Composable
fun MatchCenterScreenData(
    isSearch: Boolean,
    uiState: MatchCenterDataByCountry?,
    scrollState: LazyListState,
    onTagClick: (String) -> Unit,
    onMatchClick: (String) -> Unit,
    onRefresh: () -> Unit,
    onFavoriteClick: (Boolean) -> Unit,
    onSubscribeClick: (String) -> Unit,
    showSnackAction: (String) -> Unit,
    bottomNotificationState: State<BottomNotificationState>,
    screenName: String,
) {
    // The caller owns scrollState, so the scroll position belongs to the caller and not to this
    // list.
    LazyColumn(modifier = Modifier.fillMaxSize(), state = scrollState) {
        // A null uiState gives an empty list. Tournaments with no matches are dropped, so no title
        // is shown without rows beneath it; this is the same test
        // CountriesMatchesState.isEmptyScreen applies.
        uiState?.tournamentsWithMatches.orEmpty().filter { it.matches.isNotEmpty() }.forEach { tournament ->
            item(key = "tournament_${tournament.tournamentModel.id}") {
                // The tournament name is the clickable header, and a click passes its tagId to
                // onTagClick.
                Text(
                    text = tournament.tournamentModel.tournamentName,
                    color = AppColors.textPrimary.getColor(),
                    style = AppTypography.appBarTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onTagClick(tournament.tournamentModel.tagId) }
                        .padding(16.dp),
                )
            }
            // Match ids serve as lazy-list keys, and keys must be unique across the whole column.
            // The same match id appearing in two tournaments, or matching a "tournament_" key,
            // would break the list.
            items(tournament.matches, key = { it.id }) { match -> MatchRow(match, onMatchClick) }
        }
        // Reading value here keeps the list following the notice state. An empty message adds no
        // item at all.
        bottomNotificationState.value.message.takeIf { it.isNotEmpty() }?.let { message ->
            item { Text(text = message, color = AppColors.textPrimary.getColor(), modifier = Modifier.padding(16.dp)) }
        }
    }
}

@Composable
private fun MatchRow(match: MatchSummary, onMatchClick: (String) -> Unit) {
    // The whole row is the click target and opens the match by its id.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onMatchClick(match.id) }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both team names take weight 1f, so they split the width equally once the middle text has
        // its natural width.
        Text(text = match.homeTeam.name, color = AppColors.textPrimary.getColor(), modifier = Modifier.weight(1f))
        Text(
            // As the match page draws it: the score once live or ended, the start time before kick-off, else "-".
            text = when {
                // A live or ended match shows the score, for example homeScore 2 and awayScore 1
                // give "2 : 1".
                match.matchState == MatchState.MATCH_LIVE || match.matchState == MatchState.MATCH_ENDED -> "${match.homeScore} : ${match.awayScore}"
                // Any other state that is not "not started" gets "-". The start time is reached
                // only for MATCH_NOT_STARTED.
                match.matchState != MatchState.MATCH_NOT_STARTED -> "-"
                // The strings come from the composition's current context. onlyDate gives the day
                // alone, and the else branch gives day and time.
                match.onlyDate -> DateTimeUIUtils.formatDateOnly(LocalContext.current::getString, match.startTime)
                else -> DateTimeUIUtils.formatDateTime(LocalContext.current::getString, match.startTime)
            },
            color = AppColors.textPrimary.getColor(),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 8.dp),
        )
        Text(text = match.awayTeam.name, color = AppColors.textPrimary.getColor(), modifier = Modifier.weight(1f), textAlign = TextAlign.End)
    }
}
