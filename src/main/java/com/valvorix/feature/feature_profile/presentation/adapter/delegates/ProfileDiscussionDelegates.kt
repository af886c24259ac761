/*
 * Builds two list-adapter delegates for a profile discussion screen. One shows the parent
 * content's title and comment heading and reports taps with the content id and type name. The
 * other shows a spinner of comment sort options and reports the chosen sort type name. Each
 * delegate inflates its binding once per view holder, sets listeners there, and refreshes text or
 * spinner entries in its bind block.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import android.widget.ArrayAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.SpinnerDelegateBinding
import com.valvorix.common.common_ui.presentation.listeners.SpinnerItemSelectedListener
import com.valvorix.feature.feature_profile.databinding.ProfileCounterBinding
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortSelectorUIModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionParentContentUIModel

object ProfileDiscussionDelegates {

    fun discussionParentContent(openContent: (contentId: String, contentType: String) -> Unit) =
        adapterDelegateViewBinding<DiscussionParentContentUIModel, Any, ProfileCounterBinding>(
            { layoutInflater, root -> ProfileCounterBinding.inflate(layoutInflater, root, false) }
        ) {
            // The listener is set once per holder but reads item when tapped, so it reports
            // whichever item was bound last.
            binding.root.setOnClickListener {
                openContent(item.id, item.contentType.name)
            }
            bind {
                binding.firstText.text = item.title
                binding.secondText.text = item.contentTypeCommentsTitle
            }
        }

    fun discussionCommentsSortSelector(commentsSortChanged: (sortType: String) -> Unit) =
        adapterDelegateViewBinding<DiscussionCommentsSortSelectorUIModel, Any, SpinnerDelegateBinding>(
            { layoutInflater, root -> SpinnerDelegateBinding.inflate(layoutInflater, root, false) }
        ) {
            // These two values live with the view holder and are shared by the listener and bind,
            // so they persist across rebinds of the same holder.
            var firstSelectorPosition = 0
            var fistSelectorItemClick = false

            val adapter = ArrayAdapter<String>(context, R.layout.spinner_item)
            adapter.setDropDownViewResource(R.layout.spinner_item)
            val firstListener = SpinnerItemSelectedListener { position ->
                // The first selection callback is swallowed and not reported as a sort change
                if (!fistSelectorItemClick) {
                    fistSelectorItemClick = true
                    return@SpinnerItemSelectedListener
                }
                // A restored selection is reported later by the spinner and matches the bound position
                if (position == firstSelectorPosition) return@SpinnerItemSelectedListener
                firstSelectorPosition = position
                // Positions match item.sortTypes because bind fills the adapter from that same
                // list in order; for example, choosing position 2 reports sortTypes[2].type.name.
                commentsSortChanged(item.sortTypes[position].type.name)
            }

            binding.spinner.adapter = adapter
            binding.spinner.onItemSelectedListener = firstListener

            bind {
                // Gives selectedSortIndex, or the index of an equal earlier entry if one exists;
                // an out-of-range index throws here.
                firstSelectorPosition =
                    item.sortTypes.indexOf(item.sortTypes[item.selectedSortIndex])
                adapter.clear()
                adapter.addAll(item.sortTypes.map { it.name })
                // Detach the listener so restoring the selection does not trigger a sort change
                binding.spinner.onItemSelectedListener = null
                binding.spinner.setSelection(firstSelectorPosition)
                binding.spinner.onItemSelectedListener = firstListener
            }
        }
}
