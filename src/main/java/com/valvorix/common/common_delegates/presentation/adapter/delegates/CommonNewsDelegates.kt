/*
 * Builds adapter delegates that turn feed items into RecyclerView rows. Empty and loader items get
 * fixed layouts with no binding logic. News items are bound through a view-binding delegate. Its
 * click listeners are attached once, when the view holder is created. Each bind works out from the
 * item's section flags and the delegate's options whether the row is highlighted, then sets
 * background, margin, title style, time, image and labels.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.NewsItemBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_resources.R as CommonResR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.context
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

object CommonNewsDelegates {

    fun emptyDelegate() =
        adapterDelegate<EmptyItem, BaseModel>(R.layout.item_empty) {}

    fun loaderDelegate() = adapterDelegate<LoaderItem, BaseModel>(R.layout.item_loader) { }

    fun newsDelegate(
        openNewsListener: (String, String) -> Unit,
        tagPage: Boolean = false,
        withAggregatedBackground: Boolean = false,
        commentsClickListener: (String) -> Unit,
        showItemImage: Boolean = true
    ) =
        adapterDelegateViewBinding<NewsFeedModel, BaseModel, NewsItemBinding>(
            { layoutInflater, root -> NewsItemBinding.inflate(layoutInflater, root, false) }
        ) {
            // These listeners are set outside bind, so they read `item` when the click happens and
            // always use the item currently bound to this holder.
            binding.comments.root.setOnClickListener {
                commentsClickListener(item.id)
            }
            binding.root.setOnClickListener {
                openNewsListener(item.id, item.link)
            }
            bind {
                val withAggregatedPagingBackground =
                    (item.mainSection && !item.mainNews)
                val withAggregatedFabricBackground =
                    (item.mainSection && item.sportSelected)

                // With aggregated background, a row is highlighted only when a sport is selected
                // and the item is main news or in the main section. On a tag page, main-section
                // items are highlighted. Otherwise, a main-section item with a sport selected
                // wins, a main-section item that isn't main news is not highlighted, and anything
                // else follows mainNews. Example: mainSection=true, mainNews=false,
                // sportSelected=false, no options set gives false.
                val needBackground = if (withAggregatedBackground) {
                    item.sportSelected && (item.mainNews || item.mainSection)
                } else if (tagPage) item.mainSection else {
                    if (withAggregatedFabricBackground) true
                    else if (withAggregatedPagingBackground) false else item.mainNews
                }

                binding.root.setBackground(
                    type = if (withAggregatedBackground) BackgroundMainType.FLAT else BackgroundMainType.ROUNDED
                )
                // Aggregated rows sit flush with a 0 dp top margin, and other rows get 8 dp
                // converted to pixels.
                binding.root.layoutParams =
                    (binding.root.layoutParams as? RecyclerView.LayoutParams)?.apply {
                        topMargin =
                            binding.context.dpToPx(if (withAggregatedBackground) 0 else 8)
                    }
                binding.title.text = item.title
                binding.title.setTextAppearance(
                    if (needBackground) CommonResR.style.NewsTitleHighlighted else CommonResR.style.NewsTitle
                )
                binding.time.text = DateTimeUIUtils.format(binding.context, item.time)
                with(binding.image) {
                    // The image is hidden when images are turned off or the item has no image
                    // value. Loading runs under the same check, so hidden rows start no image
                    // request.
                    visibility = if (showItemImage && item.image.isNotEmpty()) View.VISIBLE else View.GONE
                    if (showItemImage && item.image.isNotEmpty()) {
                        loadImage(item.image, CommonResR.drawable.news_image_placeholder)
                    }
                }
                CommonContentBindingFunctions.bindTitle(binding.tvSportTitle, item.sportName)
                CommonContentBindingFunctions.bindTitle(binding.tvSpecialLabel, item.specialLabel)
                CommonContentBindingFunctions.bindCommentsCounter(binding.comments, item.commentsCount)
            }
        }
}
