/*
 * Inflates the given layout resource with the parent's context and layout params, passing false
 * for attach so the adapter adds the returned row itself.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object EmptyItemViewCreator: (parent: ViewGroup, layoutRes: Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
