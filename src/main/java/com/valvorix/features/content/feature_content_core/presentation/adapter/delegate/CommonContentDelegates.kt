/*
 * Provides two adapter delegates for content lists, each picked by item type and inflating its own
 * view binding. One shows a blocker for ContentUnavailableUIModel items and the other a show-all
 * button for CommentsFooterItem items. Both are typed over List<Any>, so they can share one
 * delegates manager with other item types.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CommentContentBlockerBinding
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.CommentsFooterItem
import com.valvorix.common.common_ui.presentation.compose.common.post.UnavailableContentView
import com.valvorix.common.common_ui.presentation.ui_model.content.ContentUnavailableUIModel
import com.valvorix.features.content.feature_content_core.databinding.ShowAllCommentsBinding

object CommonContentDelegates {
    fun contentUnavailableDelegate():
        AdapterDelegate<List<Any>> = adapterDelegateViewBinding<ContentUnavailableUIModel, Any, CommentContentBlockerBinding>(
        viewBinding = { layoutInflater, root ->
            CommentContentBlockerBinding.inflate(layoutInflater, root, false)
        },
    ) {
        // Runs on every bind and draws the same unavailable-content view whatever the item holds,
        // so all such items look identical.
        bind {
            binding.composeView.setContent {
                UnavailableContentView()
            }
        }
    }

    fun showAllCommentsDelegate(
        showAllCommentsListener: () -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<CommentsFooterItem, Any, ShowAllCommentsBinding>(
        viewBinding = { layoutInflater, root ->
            ShowAllCommentsBinding.inflate(layoutInflater, root, false)
        },
    ) {
        // Set once when the view holder is created, outside bind, so rebinding does not reattach
        // it. It gets no item, so every footer fires the same callback.
        binding.showAllCommentsButton.setOnClickListener { showAllCommentsListener() }
    }
}
