/*
 * Supplies adapter delegates for a profile notifications list whose items are typed as Any: one
 * renders a discussion row, one a section title, and one an empty-state placeholder. Each delegate
 * claims only items of its own model type, so an adapter that registers all three sends each list
 * element to the matching layout. Discussion rows pass their id to a callback from the caller when
 * tapped.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.loadCircleImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.ProfileInfoHeaderBinding
import com.valvorix.feature.feature_profile.databinding.UserThreadsTitleBinding
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionUIModel
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionsCommentsTitle
import com.valvorix.common.common_resources.R as CommonR

object ProfileNotificationsDelegates {

    fun userDiscussion(openThreadListener: (String) -> Unit) = adapterDelegateViewBinding<UserDiscussionUIModel, Any, ProfileInfoHeaderBinding>(
        { layoutInflater, parent ->
            ProfileInfoHeaderBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        // The listener is attached once per view holder, but it reads item at click time, so after
        // recycling it reports the id of whichever discussion is currently bound.
        binding.root.setOnClickListener {
            openThreadListener(item.id)
        }
        bind {
            binding.countText.text = item.userName
            binding.ivAvatar.loadCircleImage(
                item.avatar,
                CommonR.drawable.ic_avatar_placeholder
            )
            binding.bioText.text = DateTimeUIUtils.formatDate(binding.bioText.context, item.dateTime)

            binding.nameText.text = item.comment
            // The counter shows only for positive counts: 3 gives "+ 3", while 0 hides the view,
            // though its text is still set.
            binding.tvMessagesCounter.setVisible(item.unreadMessagesCount > 0)
            binding.tvMessagesCounter.text = "+ ${item.unreadMessagesCount}"
        }
    }

    fun userThreadsTitle() = adapterDelegateViewBinding<UserDiscussionsCommentsTitle, Any, UserThreadsTitleBinding>(
        { layoutInflater, parent ->
            UserThreadsTitleBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        bind {
            // The title binding's root is itself the text view, so the title goes straight onto
            // it.
            binding.root.text = item.title
        }
    }

    /**
     * The placeholder layout is static, so the delegate has no bind logic.
     */
    fun userThreadsEmpty() = adapterDelegate<EmptyItem, Any>(R.layout.item_user_threads_empty) {
    }
}
