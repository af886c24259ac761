/*
 * Builds an adapter delegate that shows PlayerLastMatchStatsWidgetUIModel items from a BaseModel
 * list by hosting the Compose PlayerLastMatchStatsWidget in the binding's composeView.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommentContentBlockerBinding
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.compose.common.player_match_stats.PlayerLastMatchStatsWidget
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetUIModel

object PlayerLastMatchStatsWidgetDelegate {

    /**
     * Both String callbacks are captured once and shared by every view holder this delegate
     * creates.
     */
    fun createWidgetDelegate(
        onFullStatsClick: (String) -> Unit,
        onMatchClick: (String) -> Unit,
    ) = adapterDelegateViewBinding<PlayerLastMatchStatsWidgetUIModel, BaseModel, CommentContentBlockerBinding>(
        viewBinding = { layoutInflater, root ->
            CommentContentBlockerBinding.inflate(layoutInflater, root, false)
        },
    ) {
        // This block runs once per created view holder, so the margins are applied once rather
        // than on every bind.
        binding.composeView.setMargins(left = 8, right = 8)
        bind {
            // Content is set again on each bind, so a recycled holder shows the newly bound item.
            binding.composeView.setContent {
                PlayerLastMatchStatsWidget(
                    item,
                    onFullStatsClick,
                    onMatchClick,
                )
            }
        }
    }
}
