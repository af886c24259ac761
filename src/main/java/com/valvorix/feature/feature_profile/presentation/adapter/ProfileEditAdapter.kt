/*
 * Shows a list of Country rows through a single delegate, and ItemDiffCallback diffs list updates
 * in the background. A tapped row's Country is passed to countryClickListener.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.Country
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileEditDelegates.profileCountries

class ProfileEditAdapter(
    countryClickListener: (Country) -> Unit
) : AsyncListDifferDelegationAdapter<Country>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        profileCountries(countryClickListener)
    )
)
