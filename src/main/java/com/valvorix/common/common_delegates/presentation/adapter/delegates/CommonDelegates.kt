/*
 * Builds RecyclerView adapter delegates with the AdapterDelegates DSL, each matching one item
 * class in a list of BaseModel or Any and inflating its own layout or view binding. The outer
 * block of each delegate runs once per created view holder, so click listeners set there are
 * attached once and read `item` only when clicked. Work inside `bind` runs on every bind. The
 * space and background delegates size the row by rewriting the layout params it already has, while
 * the others pass bind or click events to caller-supplied callbacks.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.ErrorWithActionBinding
import com.valvorix.common.common_delegates.databinding.FeatureTitleBinding
import com.valvorix.common.common_delegates.databinding.LoadMoreErrorBinding
import com.valvorix.common.common_delegates.databinding.ShareButtonBinding
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundMainType
import com.valvorix.common.common_ui.presentation.extensions.setTextOrHide
import com.valvorix.common.common_ui.presentation.ui_model.FeatureTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.HorizontalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.help.MainBackgroundUIModel
import com.valvorix.common.common_ui.presentation.ui_model.share.ShareButtonUIModel

object CommonDelegates {
    fun errorWithAction(retryClickListener: () -> Unit): AdapterDelegate<List<BaseModel>> =
        adapterDelegateViewBinding<ErrorItem, BaseModel, ErrorWithActionBinding>(
            {
                    layoutInflater, root ->
                ErrorWithActionBinding.inflate(layoutInflater, root, false)
            },
        ) {
            // Set once per view holder; the retry callback gets no data from the bound ErrorItem.
            binding.retryButton.setOnClickListener { retryClickListener.invoke() }
        }

    fun featureTitle(onItemBind: ((String) -> Unit)?): AdapterDelegate<List<BaseModel>> =
        adapterDelegateViewBinding<FeatureTitleUIModel, BaseModel, FeatureTitleBinding>(
            {
                    layoutInflater, root ->
                FeatureTitleBinding.inflate(layoutInflater, root, false)
            },
        ) {
            bind {
                binding.title.text = item.title
                binding.title.setTextOrHide(item.title)
                // Runs on every bind, so a title that is rebound after scrolling reports its id
                // again; callers must accept repeated calls.
                onItemBind?.invoke(item.id)
            }
        }

    /**
     * Typed for List<Any> rather than List<BaseModel>, so it can only be registered with adapters
     * whose items are Any.
     */
    fun horizontalSpace(): AdapterDelegate<List<Any>> =
        adapterDelegate<HorizontalSpaceUIModel, Any>(R.layout.item_space) {
            bind {
                // Changes the inflated root's existing params in place rather than assigning new
                // ones, so item_space must already carry layout params from its parent.
                val params = itemView.layoutParams
                params.width = context.dpToPx(item.sizeDp)
                params.height = MATCH_PARENT
            }
        }

    fun loadMore(onItemBind: (() -> Unit)? = null): AdapterDelegate<List<BaseModel>> =
        adapterDelegate<LoadMoreItem, BaseModel>(R.layout.item_load_more) {
            bind {
                // Runs on every bind of the load-more row, so the callback can fire more than once
                // for the same row.
                onItemBind?.invoke()
            }
        }

    fun loadMoreError(retryClickListener: (String) -> Unit): AdapterDelegate<List<BaseModel>> =
        adapterDelegateViewBinding<LoadMoreErrorItem, BaseModel, LoadMoreErrorBinding>(
            {
                    layoutInflater, root ->
                LoadMoreErrorBinding.inflate(layoutInflater, root, false)
            },
        ) {
            // `item` is read at click time, so the id passed is that of the item currently bound
            // to this holder, not the one present when the listener was set.
            binding.retryButton.setOnClickListener { retryClickListener.invoke(item.id) }
        }

    fun mainBackground(): AdapterDelegate<List<BaseModel>> =
        adapterDelegate<MainBackgroundUIModel, BaseModel>(R.layout.item_main_background) {
            bind {
                val params = itemView.layoutParams
                params.height = context.dpToPx(item.heightDp)
                params.width = MATCH_PARENT
                // Unlike the space delegates, this one also restyles the row from the model's
                // background type on each bind.
                itemView.setBackgroundMainType(item.backgroundMainType, false)
            }
        }

    fun shareButton(onShareClick: () -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<ShareButtonUIModel, Any, ShareButtonBinding>(
            {
                    layoutInflater, root ->
                ShareButtonBinding.inflate(layoutInflater, root, false)
            },
        ) {
            // Disables the button for half a second after a click to ignore repeated taps.
            binding.share.setOnClickListener { view ->
                onShareClick.invoke()
                view.isEnabled = false
                // Kept in a val so the same Runnable instance that was posted can later be passed
                // to removeCallbacks.
                val enable = { view.isEnabled = true }
                view.postDelayed(enable, 500)
                // When the view is no longer attached, the pending re-enable is cancelled at once
                // instead of being left queued.
                if (!view.isAttachedToWindow) {
                    view.removeCallbacks(enable)
                } else {
                    view.addOnAttachStateChangeListener(
                        object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {}

                            // On detach, the queued re-enable is dropped and the listener
                            // unregisters itself, so it fires at most once.
                            override fun onViewDetachedFromWindow(v: View) {
                                view.removeCallbacks(enable)
                                view.removeOnAttachStateChangeListener(this)
                            }
                        },
                    )
                }
            }
        }

    /**
     * Mirrors horizontalSpace with the axes swapped: height comes from sizeDp and width fills the
     * parent.
     */
    fun verticalSpace(): AdapterDelegate<List<BaseModel>> =
        adapterDelegate<VerticalSpaceUIModel, BaseModel>(R.layout.item_space) {
            bind {
                val params = itemView.layoutParams
                params.height = context.dpToPx(item.sizeDp)
                params.width = MATCH_PARENT
            }
        }
}
