/*
 * Builds three list-item delegates for an adapter whose items are typed Any, each matching one
 * statistics UI model and inflating its own view binding. In each delegate, the code outside bind
 * runs once when a view holder is created, so listeners and nested adapters are wired there. The
 * bind block runs every time a model is attached and copies its fields into the views. Click
 * listeners read the holder's current item at click time, so they act on the last bound model.
 * Player clicks are passed to the caller as string ids through the supplied callbacks.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ItemKeyStatisticsBinding
import com.valvorix.common.common_delegates.databinding.ItemRankingPlayersStatsBinding
import com.valvorix.common.common_delegates.databinding.ItemTopThreePlayersStatsBinding
import com.valvorix.common.common_delegates.presentation.adapter.StatisticsAdapter
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopThreePlayersStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.stat.KeyStatisticUIModel
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView

object StatisticsDelegates {

    /**
     * Shows up to three title/subtitle blocks under a heading, and tapping the heading calls the
     * supplied callback.
     */
    fun statisticsSeasonDelegate(
        onStatisticSeasonClick: () -> Unit
    ) = adapterDelegateViewBinding<KeyStatisticUIModel, Any, ItemKeyStatisticsBinding>(
        { inflater, root -> ItemKeyStatisticsBinding.inflate(inflater, root, false) },
    ) {
        bind {
            binding.run {
                headTitle.text = item.headTitle
                title1.text = item.title1
                title2.text = item.title2
                title3.text = item.title3
                subtitle1.text = item.subtitle1
                subtitle2.text = item.subtitle2
                subtitle3.text = item.subtitle3
                // A block is hidden when its title is empty, even if its subtitle has text; for
                // example, a title2 of "" hides block2 whatever subtitle2 holds.
                block1.setVisible(item.title1.isNotEmpty())
                block2.setVisible(item.title2.isNotEmpty())
                block3.setVisible(item.title3.isNotEmpty())
                // This is set inside bind, so the same listener is reassigned on every rebind.
                headTitle.setOnClickListener {
                    onStatisticSeasonClick.invoke()
                }
            }
        }
    }

    fun statisticsRankingDelegate(
        rankingStatsShown: () -> Unit,
        onRankingStatsClick: () -> Unit,
        onRankingStatsPlayerClick: (String) -> Unit,
    ) = adapterDelegateViewBinding<RankingStatsUIModel, Any, ItemRankingPlayersStatsBinding>(
        { inflater, root -> ItemRankingPlayersStatsBinding.inflate(inflater, root, false) },
    ) {
        // This runs when the view holder is created, not on each bind, so a recycled holder
        // showing a new model does not call it again.
        rankingStatsShown.invoke()
        // Each holder gets one nested adapter, and bind only pushes the new rankingStats into it;
        // player clicks go straight to the caller's callback.
        val adapter = StatisticsAdapter(onRankingStatsPlayerClick)
        binding.recycler.adapter = adapter
        binding.showAllButton.setOnClickListener {
            onRankingStatsClick.invoke()
        }
        bind {
            binding.title.text = item.bestInSeasonTitle
            adapter.updateData(item.rankingStats)
        }
    }

    fun playerStatisticsDelegate(
        onPlayerClickListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<TopThreePlayersStatsUIModel, Any, ItemTopThreePlayersStatsBinding>(
        { inflater, root -> ItemTopThreePlayersStatsBinding.inflate(inflater, root, false) },
    ) {
        // Player1 is required, while containers 2 and 3 serve optional players.
        binding.statContainer1.setOnClickListener {
            onPlayerClickListener.invoke(item.player1.id)
        }
        binding.statContainer2.setOnClickListener {
            // Nothing happens when the bound model has no second player, and the container is
            // hidden in that case as well.
            item.player2?.let { onPlayerClickListener.invoke(it.id) }
        }
        binding.statContainer3.setOnClickListener {
            item.player3?.let { onPlayerClickListener.invoke(it.id) }
        }
        bind {
            binding.run {
                statAttribute.setVisible(item.statAttribute.isNotEmpty())
                statAttribute.text = item.statAttribute
                player1Icons.setImages(
                    JoinedCircleIconsView.ImagesParams(
                        mainUrl = item.player1.mainUrl,
                        secondaryUrl = item.player1.secondaryUrl,
                        mainPlaceholderId = R.drawable.f1,
                        secondaryPlaceholderId = R.drawable.d1
                    )
                )
                player1Name.text = item.player1.name
                player1Stat.text = item.player1.subtitle
                // Each divider follows the presence of the entry after it, so a model with only
                // player1 shows no dividers.
                divider1.setVisible(item.player2 != null)
                statContainer2.setVisible(item.player2 != null)
                // An absent player yields an empty URL rather than null, while the texts below are
                // set to null, which clears values left in a recycled holder.
                mainIcon2.loadImage(item.player2?.secondaryUrl.orEmpty())
                player2Name.text = item.player2?.name
                player2Stat.text = item.player2?.subtitle
                divider2.setVisible(item.player3 != null)
                statContainer3.setVisible(item.player3 != null)
                mainIcon3.loadImage(item.player3?.secondaryUrl.orEmpty())
                player3Name.text = item.player3?.name
                player3Stat.text = item.player3?.subtitle
            }
        }
    }
}
