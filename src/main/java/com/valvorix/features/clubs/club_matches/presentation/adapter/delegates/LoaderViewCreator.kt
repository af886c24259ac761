/*
 * Inflates the loader row's layout within the parent without attaching it, leaving the adapter to
 * insert the returned view into the list.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object LoaderViewCreator: (parent: ViewGroup, layoutRes: Int) -> View {

    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
