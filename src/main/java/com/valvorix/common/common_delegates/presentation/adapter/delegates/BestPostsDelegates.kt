/*
 * Builds three adapter delegates for a list of mixed elements: best-post cards, a header and a
 * footer, each chosen by the element's runtime type. Each delegate inflates its own view binding
 * and hands user actions to callbacks the caller passes in, so the enclosing adapter owns
 * navigation and analytics.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.BestPostsFooterBinding
import com.valvorix.common.common_delegates.databinding.BestPostsHeaderBinding
import com.valvorix.common.common_delegates.databinding.BestPostsItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundByType
import com.valvorix.common.common_ui.presentation.extensions.loadImageWithCoil
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsFooter
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsHeader
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType

object BestPostsDelegates {

    fun item(
        onPostClick: (postId: String) -> Unit,
        onPostRelationClick: (relationId: String, BestPostsItemUIRelationType) -> Unit
    ): AdapterDelegate<List<Any>> {
        // Matches only BestPostsItemUIModel elements; the callbacks are captured once per delegate
        // and shared by every card it binds.
        return adapterDelegateViewBinding<BestPostsItemUIModel, Any, BestPostsItemBinding>(
            { layoutInflater, root ->
                BestPostsItemBinding.inflate(layoutInflater, root, false)
            }
        ) {
            bind {
                binding.date.text = item.date
                binding.linkedTextType.text = item.linkedTextType
                binding.linkedText.text = item.linkedText
                binding.title.text = item.title
                binding.background.setBackgroundByType(item.backgroundMainType)
                // Listeners are set inside bind, so a recycled view gets fresh ones for its new
                // card, and item is read at click time.
                binding.linkedText.setOnClickListener {
                    onPostRelationClick(
                        when (item.type) {
                            BestPostsItemUIRelationType.BLOG -> item.blogId
                            BestPostsItemUIRelationType.AUTHOR -> item.authorId
                            else -> ""
                        },
                        item.type
                    )
                }
                binding.background.setOnClickListener {
                    onPostClick(item.postId)
                }
                // Counter and rating formatting live in CommonContentBindingFunctions, so other
                // content delegates render them the same way.
                CommonContentBindingFunctions.bindCommentsCounter(
                    view = binding.bestPostsCommentCount,
                    count = item.commentCount
                )
                CommonContentBindingFunctions.bindRating(
                    view = binding.bestPostsLikesCount,
                    voteModel = item.voteModel
                )
                // Visibility and image loading are set separately for each tag, so a card can load
                // a logo while its flag keeps it hidden.
                binding.bestPostsMainTag.setVisible(item.showMainTagLogo)
                binding.bestPostsMainTag.loadImageWithCoil(stringUrl = item.mainTagLogo)
                binding.bestPostsRelatedTag.setVisible(item.showRelatedTagLogo)
                binding.bestPostsRelatedTag.loadImageWithCoil(stringUrl = item.relatedTagLogo)
            }
        }
    }

    fun header(
        onBestsPostWidgetShown: () -> Unit,
        headerClick: () -> Unit = {}
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<BestPostsHeader, Any, BestPostsHeaderBinding>(
            { layoutInflater, root ->
                BestPostsHeaderBinding.inflate(layoutInflater, root, false)
            }
        ) {
            // Set once when the holder is created, outside bind, because the header click does not
            // depend on the bound element.
            binding.root.setOnClickListener {
                headerClick()
            }
            bind {
                // Fires on every bind, including rebinds after scrolling back, so the callback may
                // run more than once per screen.
                onBestsPostWidgetShown()
            }
        }
    }

    fun footer(
        openMorePostsClick: () -> Unit
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<BestPostsFooter, Any, BestPostsFooterBinding>(
            { layoutInflater, root ->
                BestPostsFooterBinding.inflate(layoutInflater, root, false)
            }
        ) {
            bind {
                // Re-set on each bind; the callback takes no element data, so every footer
                // triggers the same action.
                binding.morePostsButton.setOnClickListener {
                    openMorePostsClick()
                }
            }
        }
    }
}
