/*
 * Defines the two row delegates that SportAdapter uses. Each item goes to one of them, chosen by
 * comparing its id with the selected id, so every sport matches exactly one delegate. Both inflate
 * a view binding and resolve the fallback title once for each created holder. When bound, a row
 * shows the sport's name, or that fallback if the name is empty.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_strings.R
import com.valvorix.features.feed.feature_feed_core.databinding.ItemSelectedSportBinding
import com.valvorix.features.feed.feature_feed_core.databinding.ItemSportBinding

object SportDelegates {
    fun sportDelegate(
        selectedSportId: String,
        changeSelectedSport: (SportModel) -> Unit,
    ): AdapterDelegate<List<SportModel>> {
        return adapterDelegateViewBinding<SportModel, SportModel, ItemSportBinding>(
            viewBinding = { layoutInflater, root ->
                ItemSportBinding.inflate(
                    layoutInflater,
                    root,
                    false
                )
            },
            // every sport except the currently selected one
            on = { sport, _, _ ->
                sport.id != selectedSportId
            }
        ) {
            val mainTitle = getString(R.string.b5)
            // The listener is set once per holder but reads item at click time, so a recycled row
            // reports the sport it is currently bound to.
            binding.root.setOnClickListener {
                changeSelectedSport.invoke(item)
            }
            // Example: a sport whose name is empty shows the R.string.b5 text, while a sport named
            // Tennis shows Tennis.
            bind {
                binding.title.text =
                    if (item.name.isEmpty()) mainTitle else item.name
            }
        }
    }

    /**
     * The selected row gets no click listener, so tapping the current sport neither calls back nor
     * dismisses the sheet.
     */
    fun selectedSportDelegate(selectedSportId:String): AdapterDelegate<List<SportModel>> {
        return adapterDelegateViewBinding<SportModel, SportModel, ItemSelectedSportBinding>(
            viewBinding = { layoutInflater, root ->
                ItemSelectedSportBinding.inflate(
                    layoutInflater,
                    root,
                    false
                )
            },
            on = { sport, _, _ ->
                sport.id == selectedSportId
            }
        ) {
            val mainTitle = getString(R.string.b5)
            bind {
                binding.title.text = if(item.name.isEmpty()) mainTitle else item.name
            }
        }
    }
}
