/*
 * Builds an adapter delegate that handles only the TagInformationUIModel entries of a list of Any.
 * It inflates a TeamInformationBinding and draws the item in its compose view through drawWidget,
 * passing both click callbacks through unchanged.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_ui.presentation.compose.common.tag.drawWidget
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUIModel
import com.valvorix.feature_tags_main_feed.databinding.TeamInformationBinding

object TeamInformationDelegates {
    fun teamInformationWidget(
        onTagClick: (String) -> Unit,
        onItemClick: (Any) -> Unit
    ) =
        adapterDelegateViewBinding<TagInformationUIModel, Any, TeamInformationBinding>(
            { inflater, parent ->
                TeamInformationBinding.inflate(inflater, parent, false)
            }
        ) {
            // Each bind replaces the compose content with the item now bound, so a recycled view
            // never keeps showing the model it held before.
            bind {
                binding.composeView.setContent {
                    drawWidget(
                        item,
                        onTagClick,
                        onItemClick
                    )
                }
            }
        }
}
