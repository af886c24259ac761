/*
 * Wraps a String callback as a no-argument action that passes the captured stats item's away
 * player id each time it is invoked.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsItemUIModel

private class AwayPlayerClickAction(
    private val onPlayerClick: (String) -> Unit,
    private val statItem: MatchBestPlayersStatsItemUIModel,
) : () -> Unit {
    override fun invoke() = onPlayerClick(statItem.awayPlayer.id)
}
