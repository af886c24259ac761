/*
 * Shows a full-height modal bottom sheet where the user can search and pick a tournament group,
 * drawn entirely from TournamentsPageState. The state's render items decide both whether the sheet
 * exists and which rows it lists. The search text also comes from the state, and typing, picking a
 * row and closing are all passed back through the three callbacks rather than changing anything
 * locally. On entry the sheet is pushed to its expanded position, and the close icon animates it
 * away before it reports the dismissal.
 */
package com.valvorix.features.feature_tournaments.presentation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.color
import com.valvorix.common.common_ui.presentation.compose.common.match_center.SearchMatchCenterFieldView
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.features.feature_tournaments.presentation.model.EmptyTournamentsItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import compose.AppColors
import compose.AppTypography
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TournamentBottomSheetView(
    state: TournamentsPageState,
    onBottomDialogDismiss: () -> Unit,
    onTournamentGroupSearch: (String) -> Unit,
    onTournamentGroupClick: (TournamentGroupUIModel) -> Unit,
) {
    // With skipPartiallyExpanded set, the sheet has no half-open stop, so it is either hidden or
    // fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend function and click lambdas are not, so this composition-bound scope is
    // what runs it from the close icon.
    val coroutineScope = rememberCoroutineScope()

    // The sheet is composed only while its rows are non-empty (the search row's click fills them,
    // dismissing clears them), so an empty list removes it entirely. A search with no matches
    // still has an EmptyTournamentsItem, which keeps the sheet open. Only the group rows and the
    // empty-result row are drawn here.
    val sheetItems = state.bottomSheetDialogRenderItems.filter { it is TournamentGroupUIModel || it is EmptyTournamentsItem }
    if (sheetItems.isNotEmpty()) {

        // The effect is keyed to Unit, so it runs once while this branch stays composed. Once the
        // sheet reports Expanded the branch leaves composition, and a later drop below Expanded
        // starts a fresh expand().
        if (sheetState.currentValue != SheetValue.Expanded) {
            LaunchedEffect(Unit) {
                sheetState.expand()
            }
        }

        // Scrim taps, swipes and back presses report through onDismissRequest, which goes straight
        // to the caller without the extra hide() step the close icon uses.
        ModalBottomSheet(
            onDismissRequest = onBottomDialogDismiss,
            modifier = Modifier
                .fillMaxSize(),
            sheetState = sheetState,
            containerColor = AppColors.surface.color,
        ) {
            Column {
                Row(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = stringResource(id = StringsR.string.tournament_groups_title),
                        color = AppColors.textPrimary.color,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.titleMedium
                    )

                    // The weighted spacer takes all leftover width, pinning the close icon to the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))

                    // Modifier order matters: size fixes a 24dp box, the click covers all of it,
                    // and the trailing 3dp padding shrinks only the painted icon to 18dp.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        tint = AppColors.iconPrimary.color,
                        contentDescription = "Close",
                        modifier = Modifier
                            .size(24.dp)
                            .clickableWithNoEffect {
                                // hide() suspends until the slide-out finishes, so the dismissal
                                // callback runs only after the sheet is off screen. Calling it
                                // first could drop the sheet from composition mid-animation.
                                coroutineScope.launch {
                                    sheetState.hide()
                                    onBottomDialogDismiss()
                                }
                            }
                            .padding(3.dp)
                    )
                }

                // The field shows state.inputText, so a keystroke reaches the screen only after
                // onTournamentGroupSearch feeds it back through the state.
                SearchMatchCenterFieldView(
                    modifier = Modifier.padding(top = 24.dp),
                    searchText = state.inputText,
                    onSearchTextChanged = onTournamentGroupSearch,
                )

                // The 70dp bottom padding lets the last row scroll clear of the sheet's lower
                // edge.
                LazyColumn(
                    contentPadding = PaddingValues(
                        start = 24.dp,
                        end = 24.dp,
                        bottom = 70.dp
                    )
                ) {
                    // No item keys are given, so rows are tracked by position. The when needs no
                    // else branch, because the earlier filter lets only these two types through.
                    items(items = sheetItems) {
                        when (it) {
                            is TournamentGroupUIModel -> {
                                // The 8dp gap is placed before every row, the first one included,
                                // which separates it from the search field.
                                Spacer(modifier = Modifier.height(8.dp))
                                TournamentGroupView(
                                    model = it,
                                    onTournamentGroupClick = onTournamentGroupClick
                                )
                            }
                            is EmptyTournamentsItem -> {
                                Spacer(modifier = Modifier.height(8.dp))
                                TournamentSearchEmpty()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one selectable group row: the name on the left and an arrow on the right, with the whole
 * row as the tap target.
 */
@Composable
private fun TournamentGroupView(
    model: TournamentGroupUIModel,
    onTournamentGroupClick: (TournamentGroupUIModel) -> Unit,
) {
    // The click modifier comes before padding, so the padded margin around the text is tappable
    // too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithNoEffect {
                // The same model instance is handed back, so the caller gets the group exactly as
                // it was rendered.
                onTournamentGroupClick(model)
            }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = model.name,
            modifier = Modifier.weight(1f),
            color = AppColors.textSecondary.color,
            style = AppTypography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The weighted name pushes the arrow to the end, however short the name is.
        Spacer(
            modifier = Modifier
                .height(1.dp)
        )
        // The arrow is decorative, so it has no content description. The row's text carries the
        // meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = AppColors.iconPrimary.color,
        )
    }
}

/**
 * Shows the empty-search message, drawn for each EmptyTournamentsItem in the sheet's list.
 */
@Composable
private fun TournamentSearchEmpty() {
    Text(
        text = stringResource(StringsR.string.search_empty_result),
        color = AppColors.textPrimary.color,
        style = AppTypography.bodyMedium,
        textAlign = TextAlign.Center
    )
}
