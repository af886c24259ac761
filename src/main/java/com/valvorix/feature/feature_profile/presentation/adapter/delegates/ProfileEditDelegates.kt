/*
 * Builds an adapter delegate that draws each Country as a row with its flag, name and a selection
 * mark. The click listener is set once per view holder and reports whichever item is bound when
 * tapped, while bind refreshes the row on every reuse.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.feature.feature_profile.R.drawable
import com.valvorix.feature.feature_profile.databinding.ProfileCountryBinding
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country

internal object ProfileEditDelegates {

    fun profileCountries(
        countryClickListener: (Country) -> Unit,
    ) = adapterDelegateViewBinding<Country, Country, ProfileCountryBinding>(
        viewBinding = { layoutInflater, root ->
            ProfileCountryBinding.inflate(layoutInflater, root, false)
        },
    ) {
        // Both tint lists are made once per view holder and reused on each rebind.
        val bgSelected = ColorStateList.valueOf(getColor(color.item_selected_background))
        val bgDefault = ColorStateList.valueOf(getColor(color.item_default_background))
        binding.root.setOnClickListener {
            countryClickListener(item)
        }
        bind {
            // The placeholder drawable is passed alongside flagUrl for when no flag image is
            // available.
            binding.ivCountryFlag.loadImage(item.flagUrl, drawable.ic_flag_placeholder)
            binding.tvCountryName.text = item.name
            binding.ivSelected.setVisible(item.isSelected)
            // The already selected country can't be picked again
            binding.root.isEnabled = !item.isSelected
            // The selected country gets the selected tint, the check mark and a disabled row, so
            // taps on it don't trigger the listener.
            binding.root.backgroundTintList = if (!item.isSelected) {
                bgDefault
            } else {
                bgSelected
            }
        }
    }
}
