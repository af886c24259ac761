package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TableUiModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class PairExpandedStateReducer(
    private val model: ClubMatchesViewModel,
    private val tableModel: TableUiModel?,
) {

    /**
     * Always passes a null pair id, which leaves no pair expanded.
     */
    fun reducePairExpandedStateChanged(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        model.tableStateReducer.setPairExpanded(scope.state, expandedPairId = null)
}
