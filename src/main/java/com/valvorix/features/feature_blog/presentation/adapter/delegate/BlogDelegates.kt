/*
 * Builds the blog-specific row delegates that BlogAdapter registers next to the shared ones. One
 * delegate inflates a view binding for the blog header and fills it from a BlogInfoModel. The
 * other shows a fixed layout for EmptyItem.
 */
package com.valvorix.features.feature_blog.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.blogs.feature_blogs_impl.R as BlogsR
import com.valvorix.features.blogs.feature_blogs_impl.databinding.BlogInfoBinding

internal object BlogDelegates {

    fun blogInfoDelegate(
        userClickListener: () -> Unit,
    ): AdapterDelegate<List<Any>> {
        // The setup block runs once per created view holder, while bind runs each time an item is
        // attached. Anything placed outside bind is therefore shared by every item that view
        // holder later shows.
        return adapterDelegateViewBinding<BlogInfoModel, Any, BlogInfoBinding>(
            viewBinding = { layoutInflater, root -> BlogInfoBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is BlogInfoModel },
        ) {
            // Both strings are resolved once per view holder rather than on every bind.
            val founderString = getString(StringsR.string.z3)
            val dashString = getString(StringsR.string.R1)
            fun BlogInfoModel.founderToShow(): String {
                // dashString is the format pattern, founderString is its first argument and
                // founderName is its second.
                return String.format(dashString, founderString, founderName)
            }
            // Set once at creation, the click carries no item data, so the callback cannot tell
            // which blog's founder was tapped.
            binding.tvFounder.setOnClickListener { userClickListener() }
            bind {
                binding.tvName.text = item.name
                binding.ivAvatar.loadImage(
                    source = item.logo,
                    placeholderId = R.drawable.c1,
                )
                binding.tvFounder.text = item.founderToShow()
                binding.tvDescription.text = item.description
                // Visibility follows whether the description is non-empty, so an empty string
                // hides the view.
                binding.tvDescription.setVisible(isVisible = item.description.isNotEmpty())
            }
        }
    }

    /**
     * Has an empty block and no binding, so the layout is only inflated and nothing is bound per
     * item.
     */
    fun emptyDelegate() =
        adapterDelegate<EmptyItem, Any>(
            layout = BlogsR.layout.b,
            on = { item, _, _ -> item is EmptyItem },
            block = {},
        )
}
