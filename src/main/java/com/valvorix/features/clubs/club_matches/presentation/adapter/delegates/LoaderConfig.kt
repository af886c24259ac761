/*
 * Bind step for LoaderItem rows; its empty invoke leaves the inflated loader layout as it is on
 * every bind.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.features.clubs.club_matches.presentation.models.LoaderItem

internal object LoaderConfig: (AdapterDelegateViewHolder<LoaderItem>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewHolder<LoaderItem>) {
    }

}
