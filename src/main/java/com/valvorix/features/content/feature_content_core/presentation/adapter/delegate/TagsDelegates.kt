/*
 * Builds two view-binding adapter delegates for tags. One renders a TagsModel as a nested,
 * wrapping list, and the other renders a single TagModel as a clickable item. The list delegate
 * passes its click callback into TagsAdapter so the caller receives clicks on nested tags. Tag
 * images fall back to a placeholder chosen by category.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.features.content.feature_content_core.databinding.TagItemBinding
import com.valvorix.features.content.feature_content_core.databinding.TagsListBinding
import com.valvorix.features.content.feature_content_core.domain.model.TagsModel
import com.valvorix.features.content.feature_content_core.presentation.adapter.TagsAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

object TagsDelegates {

    fun tagsDelegate(
        tagClickListener: (tag: TagModel) -> Unit
    ) = adapterDelegateViewBinding<TagsModel, Any, TagsListBinding>(
        { inflater, root -> TagsListBinding.inflate(inflater, root, false) }
    ) {
        // Created once per view holder rather than per bind, so a recycled row reuses the same
        // adapter and only replaces its tags in bind.
        val tagsAdapter = TagsAdapter(tagClickListener)
        binding.let {
            it.rvTags.adapter = tagsAdapter
            // ROW with WRAP lays tags left to right and starts a new line when a row is full.
            it.rvTags.layoutManager =
                FlexboxLayoutManager(it.rvTags.context, FlexDirection.ROW, FlexWrap.WRAP)
        }
        bind {
            tagsAdapter.setTags(item.tags)
        }
    }

    fun tagDelegate(tagClickListener: (tag: TagModel) -> Unit) =
        adapterDelegateViewBinding<TagModel, Any, TagItemBinding>(
            { inflater, root -> TagItemBinding.inflate(inflater, root, false) }
        ) {
            // Set once per holder, but it reads item at click time, so it reports whichever tag is
            // currently bound.
            binding.root.setOnClickListener {
                tagClickListener.invoke(item)
            }
            bind {
                with(binding) {
                    tagName.text = item.name
                    // For example, FOOTBALL_TEAM and NON_FOOTBALL_TEAM both map to the team
                    // placeholder, and a category not listed gets the generic tag icon.
                    val defaultImage = when (item.tagCategory) {
                        TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> R.drawable.ic_placeholder_person
                        TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> R.drawable.ic_placeholder_team
                        TagCategory.FOOTBALL_TOURNAMENT,
                        TagCategory.NON_FOOTBALL_TOURNAMENT -> R.drawable.ic_placeholder_tournament

                        else -> R.drawable.ic_placeholder_tag
                    }
                    ivTagImage.loadImage(item.logo, defaultImage)
                }
            }
        }
}
