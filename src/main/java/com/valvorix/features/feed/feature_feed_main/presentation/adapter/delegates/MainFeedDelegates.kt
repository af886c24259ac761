/*
 * Provides the list-adapter delegates for the main feed: a post card, a loader placeholder, a
 * "show all" footer and a header. Each factory takes click callbacks and attaches them once when a
 * view holder is created, then fills views in a bind block on every rebind. The click lambdas read
 * item when tapped, so they report the currently bound item. Only the post delegate adds an on
 * predicate; the others match by item type alone.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.CommentsFooterItem
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_resources.R as CommonResources
import com.valvorix.common.common_strings.R as CommonStrings
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.feed.feature_feed_main.R
import com.valvorix.features.feed.feature_feed_main.databinding.FeedHeaderBinding
import com.valvorix.features.feed.feature_feed_main.databinding.MainPostBinding
import com.valvorix.features.feed.feature_feed_main.databinding.ShowAllBinding

object MainFeedDelegates {

    fun mainPost(
        openPostListener: (String) -> Unit,
        commentsClickListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<PostFeedModel, BaseModel, MainPostBinding>(
        { layoutInflater, root -> MainPostBinding.inflate(layoutInflater, root, false) },
        // Only posts flagged for the main feed are handled here
        on = { item, _, _ -> item is PostFeedModel && item.mainPost },
    ) {
        // Resolved once per view holder rather than on every bind.
        val commentsTextColor =
            getColor(CommonResources.color.comments_text)
        // Set once at creation; item is read when the click happens, so a recycled holder passes
        // the id of its current post.
        binding.comments.root.setOnClickListener {
            commentsClickListener.invoke(item.id)
        }
        binding.root.setOnClickListener { openPostListener.invoke(item.id) }
        bind {
            binding.apply {
                // A publication time of 0 means no date; an empty label means no label, and the
                // line is hidden only when both are missing.
                val dateVisibility =
                    item.publicationTime != 0L
                val labelVisibility =
                    item.specialLabel.isNotEmpty()
                tvTimeAndLabel.setVisible(
                    dateVisibility || labelVisibility
                )
                // Example: date and label gives "date • label", label alone gives "label", date
                // alone gives the formatted date with no separator.
                val stringBuilder = StringBuilder()
                if (dateVisibility) {
                    val date =
                        DateTimeUIUtils.formatDateTime(
                            context,
                            item.publicationTime
                        )
                    stringBuilder.append(date)
                }
                if (dateVisibility && labelVisibility) stringBuilder.append(" • ")
                if (labelVisibility) stringBuilder.append(item.specialLabel)
                tvTimeAndLabel.text = stringBuilder
            }
            CommonContentBindingFunctions.bindImage(
                ivImage = binding.ivImage,
                image = item.image
            )
            CommonContentBindingFunctions.bindDescription(
                tvDescription = binding.tvSubtitle,
                item = item.structuredDescription
            )
            CommonContentBindingFunctions.bindTitle(
                textView = binding.tvTitle,
                title = item.title
            )
            CommonContentBindingFunctions.bindCommentsCounter(
                view = binding.comments,
                count = item.commentsCount,
                status = item.postStatus
            )
            // Runs after bindCommentsCounter, so this color is the last one set on the counter
            // within this block.
            binding.comments.tvCommentsCounter.setTextColor(commentsTextColor)
        }
    }

    /**
     * Static placeholder: it inflates the layout and binds no data.
     */
    fun mainPostLoaderItem() = adapterDelegate<LoaderItem, Any>(
        R.layout.item_main_post_loader,
    ) {
    }

    /**
     * Matches CommentsFooterItem entries; the button only forwards the tap and reads no item data.
     */
    fun showAllNews(showAllListener: () -> Unit) =
        adapterDelegateViewBinding<CommentsFooterItem, Any, ShowAllBinding>(
            { layoutInflater, root -> ShowAllBinding.inflate(layoutInflater, root, false) },
        ) {
            binding.showAll.setOnClickListener { showAllListener() }
        }

    fun feedHeader(
        feedHeaderClick: () -> Unit,
    ) =
        adapterDelegateViewBinding<FeedHeaderItem, Any, FeedHeaderBinding>(
            { layoutInflater, root -> FeedHeaderBinding.inflate(layoutInflater, root, false) },
        ) {
            // Looked up once at creation and reused as the fallback title.
            val mainTitle =
                getString(CommonStrings.string.main_feed_title)
            binding.root.setOnClickListener {
                feedHeaderClick()
            }
            bind {
                // An empty header title shows the default main feed title instead.
                binding.title.text = item.title.ifEmpty { mainTitle }
            }
        }

}
