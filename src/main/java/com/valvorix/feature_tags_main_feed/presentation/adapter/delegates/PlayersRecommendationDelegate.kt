/*
 * Builds two list delegates for a feed adapter: one for a container row that hosts a nested list
 * of player recommendations, and one for each player card inside it. The container delegate gives
 * each view holder its own PlayersRecommendationAdapter, fills it from the model on bind, and
 * restores the nested layout manager's saved state. When the holder is recycled, it hands that
 * state to onSaveContainerState, so the caller can return it later through the model's
 * layoutState. Player clicks from either level reach the same onPlayerClick callback with the
 * player's tag id.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import android.os.Parcelable
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView
import com.valvorix.feature_tags_main_feed.databinding.PlayersRecommendationContainerBinding
import com.valvorix.feature_tags_main_feed.databinding.PlayersRecommendationItemBinding
import com.valvorix.feature_tags_main_feed.presentation.adapter.PlayersRecommendationAdapter
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerRecommendationContainerUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerRecommendationItemUIModel

/**
 * Both factories declare Any as the list type, so they can sit in one adapter alongside delegates
 * for other row types.
 */
object PlayersRecommendationDelegate {
    fun playerRecommendationContainer(
        onPlayerClick: (playerTagId: String) -> Unit,
        onSaveContainerState: (state: Parcelable) -> Unit,
    ) = adapterDelegateViewBinding<
        PlayerRecommendationContainerUIModel,
        Any,
        PlayersRecommendationContainerBinding,
    >(
        viewBinding = { inflater, root ->
            PlayersRecommendationContainerBinding.inflate(
                inflater,
                root,
                false,
            )
        },
        block = {
            val adapter = PlayersRecommendationAdapter(onPlayerClick)

            binding.recyclerView.adapter = adapter
            binding.recyclerView.itemAnimator = null

            bind {
                // Items are set before the saved state is restored, so the restored position
                // applies to the list just supplied.
                adapter.setItems(item.items)
                // Restores the scroll position saved when the holder was recycled
                if (item.layoutState != null) {
                    binding.recyclerView.layoutManager?.onRestoreInstanceState(item.layoutState)
                }
            }

            onViewRecycled {
                // The callback is skipped when there is no layout manager or it returns no state.
                binding.recyclerView.layoutManager?.onSaveInstanceState()?.let {
                    onSaveContainerState(it)
                }
            }
        },
    )

    /**
     * Binds one player card and reports its playerTagId to onPlayerClick when the card is tapped.
     */
    fun playerRecommendationItem(onPlayerClick: (playerTagId: String) -> Unit) = adapterDelegateViewBinding<
        PlayerRecommendationItemUIModel,
        Any,
        PlayersRecommendationItemBinding,
    >(
        viewBinding = { inflater, root ->
            PlayersRecommendationItemBinding.inflate(
                inflater,
                root,
                false,
            )
        },
        block = {
            binding.root.clipToOutline = true

            bind {
                // The listener is set again on every bind, so a reused view reports the current
                // item's id rather than the id of an earlier item.
                binding.root.onSingleClick {
                    onPlayerClick(item.playerTagId)
                }
                binding.positionText.text = item.position
                binding.playerIconsView.setImages(
                    JoinedCircleIconsView.ImagesParams(
                        mainUrl = item.playerIcon,
                        secondaryUrl = item.teamIcon,
                        mainPlaceholderId = R.drawable.ic_icon_placeholder,
                        secondaryPlaceholderId = R.drawable.ic_icon_error,
                    ),
                )
                binding.nameText.text = item.name
                // The stat icons are drawable resource ids carried in the model, not URLs.
                binding.firstStatItemIcon.setImageResource(item.firstStatIconId)
                binding.secondStatItemIcon.setImageResource(item.secondStatIconId)
                binding.firstStatText.text = item.firstStatText
                binding.secondStatText.text = item.secondStatText
            }
        },
    )
}
