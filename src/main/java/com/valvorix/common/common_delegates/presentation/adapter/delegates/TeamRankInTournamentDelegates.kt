/*
 * Builds an adapter delegate that displays TeamRankInTournamentUIModel entries from a List<Any> by
 * hosting a Compose widget inside a view-binding layout. The margins are applied once, when each
 * view holder is created. The Compose content is rebuilt on every bind from the current item. When
 * a tournament is selected, its String is passed straight to the caller's onTournamentSelected
 * callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommentContentBlockerBinding
import com.valvorix.common.common_ui.presentation.compose.common.team_rank_in_tournaments.TeamRankInTournamentWidget
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel

object TeamRankInTournamentDelegates {

    fun create(onTournamentSelected: (String) -> Unit): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<TeamRankInTournamentUIModel, Any, CommentContentBlockerBinding>(
            viewBinding = { layoutInflater, root -> CommentContentBlockerBinding.inflate(layoutInflater, root, false) },
            block = {
                binding.composeView.setMargins(start = 8, end = 8)
                bind {
                    // Calling setContent on every bind replaces the earlier composition, so a
                    // recycled holder shows the newly bound item instead of the one it displayed
                    // before.
                    binding.composeView.setContent {
                        TeamRankInTournamentWidget(
                            rankModel = item,
                            onTournamentSelected = onTournamentSelected,
                        )
                    }
                }
            },
        )
    }
}
