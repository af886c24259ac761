/*
 * Builds two list-adapter delegates that draw playoff rows with Compose inside a reused
 * view-binding layout. Each factory inflates CommentContentBlockerBinding, sets side margins on
 * its compose view once per view holder, then sets the Compose content for the current item on
 * every bind. The header delegate takes PlayoffDuelsHeaderUIModel items and the pair delegate
 * takes PlayoffDuelPairUIModel items. Callbacks are captured when a factory is called and shared
 * by every row that delegate binds.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommentContentBlockerBinding
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.PlayoffDuelPairView
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.PlayoffDuelsHeaderView
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelPairUIModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelsHeaderUIModel

object PlayoffDuelsDelegates {

    fun header(
        onPreviousRoundClick: () -> Unit,
        onNextRoundClick: () -> Unit,
    ): AdapterDelegate<List<BaseModel>> {
        // The first type argument decides which list items this delegate claims; inflating with
        // attachToRoot false leaves attaching to the RecyclerView.
        return adapterDelegateViewBinding<PlayoffDuelsHeaderUIModel, BaseModel, CommentContentBlockerBinding>(
            viewBinding = { layoutInflater, root ->
                CommentContentBlockerBinding.inflate(layoutInflater, root, false)
            }
        ) {
            with(binding.composeView) {
                // Runs only when the view holder is created, so recycled rows keep these margins
                // without bind setting them again.
                setMargins(left = 8, right = 8)
            }
            bind {
                with(binding.composeView) {
                    // Calling setContent on each bind replaces the composition, so a recycled row
                    // shows its new item.
                    setContent {
                        PlayoffDuelsHeaderView(
                            model = item,
                            onPreviousRoundClick = onPreviousRoundClick,
                            onNextRoundClick = onNextRoundClick,
                        )
                    }
                }
            }
        }
    }

    fun duelPair(
        onMatchClick: (String) -> Unit,
        onDuelExpandToggle: (String, Boolean) -> Unit,
    ): AdapterDelegate<List<BaseModel>> {
        return adapterDelegateViewBinding<PlayoffDuelPairUIModel, BaseModel, CommentContentBlockerBinding>(
            viewBinding = { layoutInflater, root ->
                CommentContentBlockerBinding.inflate(layoutInflater, root, false)
            }
        ) {
            with(binding.composeView) {
                setMargins(left = 8, right = 8)
            }
            bind {
                with(binding.composeView) {
                    setContent {
                        // The String and Boolean toggle arguments pass straight through; this
                        // delegate keeps no expanded state itself.
                        PlayoffDuelPairView(
                            model = item,
                            onMatchClick = onMatchClick,
                            onDuelExpandToggle = onDuelExpandToggle,
                        )
                    }
                }
            }
        }
    }
}
