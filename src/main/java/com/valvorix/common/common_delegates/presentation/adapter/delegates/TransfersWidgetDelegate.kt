/*
 * Builds AdapterDelegates (DSL with view binding) for transfer widgets shown in a list whose items
 * are typed as Any. The container delegate hosts a nested RecyclerView filled by
 * TransfersWidgetAdapter. When its view is recycled, it hands the nested list's layout state to a
 * callback, and on bind it restores any state found in the item's layoutState. The header, item
 * and footer delegates for the by-tournament layout set Compose content on the inflated root.
 * transferItem binds a row view directly and reuses two team rows that it creates once per view
 * holder.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.os.Parcelable
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommentContentBlockerBinding
import com.valvorix.common.common_delegates.databinding.TransferItemBinding
import com.valvorix.common.common_delegates.databinding.TransfersWidgetBinding
import com.valvorix.common.common_delegates.presentation.adapter.TransfersWidgetAdapter
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.databinding.IconRowBinding
import com.valvorix.common.common_ui.presentation.compose.common.transfer.TransfersByTournamentsWidgetFooter
import com.valvorix.common.common_ui.presentation.compose.common.transfer.TransfersByTournamentsWidgetHeader
import com.valvorix.common.common_ui.presentation.compose.common.transfer.TransfersByTournamentsWidgetItem
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.TransferWidgetItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsWidgetFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView

object TransfersWidgetDelegate {
    /**
     * onSaveWidgetState receives the nested layout manager's saved state, so the caller can store
     * it and supply it later as layoutState.
     */
    fun widget(
        onAllTransfersClick: () -> Unit,
        onTransferClick: (String?) -> Unit,
        onSaveWidgetState: (Parcelable?) -> Unit
    ) = adapterDelegateViewBinding<TransferWidgetContainerUIModel, Any, TransfersWidgetBinding>(
        { layoutInflater, root -> TransfersWidgetBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.allTransfers.setOnClickListener {
                onAllTransfersClick()
            }
            // The adapter is set only on this view's first bind and kept by later binds, which
            // give it the current item's transfers.
            if (binding.recycler.adapter == null) {
                binding.recycler.adapter = TransfersWidgetAdapter(onTransferClick)
            }
            (binding.recycler.adapter as TransfersWidgetAdapter).items = item.items
            // Restore the previously saved list state
            item.layoutState?.let {
                binding.recycler.layoutManager?.onRestoreInstanceState(it)
            }
        }
        // Runs when the holder is recycled, before another item is bound. If the layout manager is
        // missing or returns no state, the callback is not called.
        onViewRecycled {
            binding.recycler.layoutManager?.onSaveInstanceState()?.let {
                onSaveWidgetState(it)
            }
        }
    }

    fun transfersByTournamentWidgetHeader(
        onTournamentClick: (String?) -> Unit
    ) = adapterDelegateViewBinding<TransfersByTournamentsWidgetHeaderUIModel, Any, CommentContentBlockerBinding>(
        { layoutInflater, root -> CommentContentBlockerBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // Each bind replaces the composition's content, so the composable always receives the
            // currently bound item.
            binding.root.setContent {
                TransfersByTournamentsWidgetHeader(
                    item = item,
                    onClick = onTournamentClick
                )
            }
        }
    }

    fun transfersByTournamentWidgetItem(
        onItemClick: (String?) -> Unit
    ) = adapterDelegateViewBinding<TransferWidgetItemUIModel, Any, CommentContentBlockerBinding>(
        { layoutInflater, root -> CommentContentBlockerBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.root.setContent {
                TransfersByTournamentsWidgetItem(
                    item = item,
                    onClick = onItemClick
                )
            }
        }
    }

    fun transfersByTournamentWidgetFooter(
        onAllTransfersClick: () -> Unit
    ) = adapterDelegateViewBinding<TransfersByTournamentsWidgetFooterUIModel, Any, CommentContentBlockerBinding>(
        { layoutInflater, root -> CommentContentBlockerBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.root.setContent {
                // The footer ignores the bound item's data and only forwards the click callback.
                TransfersByTournamentsWidgetFooter(onAllTransfersClick)
            }
        }
    }

    fun transferItem(
        onTransferClick: (String?) -> Unit
    ) = adapterDelegateViewBinding<TransferWidgetItemUIModel, Any, TransferItemBinding>(
        { layoutInflater, root -> TransferItemBinding.inflate(layoutInflater, root, false) }
    ) {
        // Both team rows are inflated once per view holder without a parent. Each bind then
        // detaches and reattaches them instead of inflating new rows.
        val teamIn = IconRowBinding.inflate(LayoutInflater.from(context))
        val teamOut = IconRowBinding.inflate(LayoutInflater.from(context))

        bind {
            // playerTagId is passed as is, so the click callback must accept null.
            binding.rootLayout.setOnClickListener { onTransferClick(item.playerTagId) }
            binding.title.text = item.playerName
            binding.subtitle.text = item.subtitle
            binding.price.text = item.price
            // An empty price string hides the price view rather than showing a blank label.
            binding.price.setVisible(item.price.isNotEmpty())
            binding.type.text = item.transferType
            binding.teamIcons.setImages(
                JoinedCircleIconsView.ImagesParams(
                    mainUrl = item.personLogo,
                    secondaryUrl = item.backgroundMainIcon,
                    mainPlaceholderId = R.drawable.ic_transfer_main_placeholder,
                    secondaryPlaceholderId = R.drawable.ic_transfer_related_placeholder
                )
            )
            item.let {
                // Clearing first is required. The same teamIn/teamOut views are reused, and adding
                // a view that still has a parent throws IllegalStateException.
                binding.iconsContainer.removeAllViews()
                // With teamOutName "" and teamInName "A", only the incoming row is added, with its
                // start arrow shown. With both names set, the outgoing row comes first with its
                // end arrow, then the incoming row without an arrow. With both empty, the
                // container stays empty.
                teamIn.arrowStart.setVisible(item.teamOutName.isEmpty())
                teamOut.arrowEnd.setVisible(item.teamOutName.isNotEmpty())
                if (item.teamOutName.isNotEmpty()) {
                    teamOut.label.text = it.teamOutName
                    teamOut.icon.loadImage(it.teamOutUrlToIcon)
                    binding.iconsContainer.addView(teamOut.root)
                }
                if (item.teamInName.isNotEmpty()) {
                    teamIn.label.text = it.teamInName
                    teamIn.icon.loadImage(it.teamInUrlToIcon)
                    binding.iconsContainer.addView(teamIn.root)
                }
            }
        }
    }
}
