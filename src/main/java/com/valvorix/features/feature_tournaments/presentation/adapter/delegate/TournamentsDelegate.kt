/*
 * Builds the adapter delegates for a tournaments list whose items are typed as Any, so the adapter
 * picks a delegate by each item's runtime class. Each factory pairs one UI model class with either
 * a plain layout or a view binding. The empty search result, empty list and loader delegates only
 * inflate static layouts and bind nothing. The other delegates set text, backgrounds from the
 * item's renderType, images and click callbacks inside bind, which runs again each time a view
 * holder is reused for another item. The callbacks hand back the whole group model, a tournament
 * tag id, or nothing.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommentContentBlockerBinding
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.compose.common.match_center.SearchButtonMatchCenterView
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackground
import com.valvorix.common.common_ui.presentation.extensions.setPaddingDp
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.TournamentGroupBinding
import com.valvorix.features.feature_tournaments.databinding.TournamentItemBinding
import com.valvorix.features.feature_tournaments.databinding.TournamentTitleBinding
import com.valvorix.features.feature_tournaments.presentation.model.EmptyStateItem
import com.valvorix.features.feature_tournaments.presentation.model.EmptyTournamentsItem
import com.valvorix.features.feature_tournaments.presentation.model.LoadingRenderItem
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentSearchUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsTitleUIModel

object TournamentsDelegate {

    /**
     * The empty configuration block means the layout is shown exactly as inflated, with no
     * per-item data.
     */
    fun emptySearchResult() =
        adapterDelegate<EmptyTournamentsItem, Any>(
            layout = R.layout.item_empty_search_result
        ) {

        }

    fun emptyTournamentList() =
        adapterDelegate<EmptyStateItem, Any>(
            layout = R.layout.item_empty_tournament_list
        ) {

        }

    fun loader() = adapterDelegate<LoadingRenderItem, Any>(
        layout = R.layout.item_tournaments_loader
    ) {

    }

    /**
     * The callback is nullable: when it is null, the listener is still attached but a tap on
     * clickView does nothing.
     */
    fun tournamentGroup(onItemClick: ((TournamentGroupUIModel) -> Unit)?) =
        adapterDelegateViewBinding<TournamentGroupUIModel, Any, TournamentGroupBinding>(
            { layoutInflater, root ->
                TournamentGroupBinding.inflate(layoutInflater, root, false)
            }
        ) {
            bind {
                with(binding) {
                    name.text = item.name
                    // The background is set again on every bind, so a reused view drops the
                    // previous item's background.
                    root.setBackground(item.renderType)
                    clickView.setOnClickListener {
                        onItemClick?.invoke(item)
                    }
                }
            }
        }

    /**
     * The callback receives item.tournamentTagId as a nullable String, so the caller must handle a
     * null id.
     */
    fun tournamentItem(
        onItemClick: (String?) -> Unit
    ) = adapterDelegateViewBinding<TournamentUIModel, Any, TournamentItemBinding>(
        viewBinding = { layoutInflater, root ->
            TournamentItemBinding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            with(binding) {
                icon.loadImage(
                    source = item.icon,
                    placeholderId = CommonR.drawable.ic_tournament_placeholder,
                )
                name.text = item.name
                // Here the whole row is the tap target, while the group delegate listens on its
                // separate clickView.
                root.setOnClickListener {
                    onItemClick.invoke(item.tournamentTagId)
                }
                root.setBackground(item.renderType)
            }
        }
    }

    /**
     * A binding from the common delegates module is reused here only to host a ComposeView.
     */
    fun tournamentSearch(onTournamentSearchClick: () -> Unit) =
        adapterDelegateViewBinding<TournamentSearchUIModel, Any, CommentContentBlockerBinding>(
            viewBinding = { layoutInflater, root ->
                CommentContentBlockerBinding.inflate(layoutInflater, root, false)
            }
        ) {
            bind {
                // The content is replaced on every bind, and the click lambda comes from the
                // factory argument rather than from the item.
                binding.composeView.setContent {
                    SearchButtonMatchCenterView(modifier = Modifier.padding(top = 16.dp), onTournamentSearchClick)
                }
            }
        }

    fun tournamentTitle() =
        adapterDelegateViewBinding<TournamentsTitleUIModel, Any, TournamentTitleBinding>(
            { layoutInflater, root ->
                TournamentTitleBinding.inflate(layoutInflater, root, false)
            }
        ) {
            bind {
                with(binding) {
                    // Both sides take the same item.horizontalPadding, so a value of 16 pads left
                    // and right by 16 each and keeps the title symmetric.
                    root.setPaddingDp(left = item.horizontalPadding, right = item.horizontalPadding)
                    title.text = item.title
                    // When renderType is null, setBackground is skipped and the container keeps
                    // whatever background it already has.
                    item.renderType?.let { container.setBackground(it) }
                }
            }
        }
}
