/*
 * Bind step for EmptyItem rows in an adapter delegate; invoke sets up nothing, so the inflated
 * layout shows unchanged on every bind.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyItem

internal object EmptyItemConfig: (AdapterDelegateViewHolder<EmptyItem>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewHolder<EmptyItem>) {
    }
}
