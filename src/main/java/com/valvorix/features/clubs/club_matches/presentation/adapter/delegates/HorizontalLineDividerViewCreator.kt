/*
 * Inflates the divider row's layout from the parent's context; attach is false so the parent's
 * layout params apply while the adapter inserts the view.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object HorizontalLineDividerViewCreator: (parent: ViewGroup, layoutRes: Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
