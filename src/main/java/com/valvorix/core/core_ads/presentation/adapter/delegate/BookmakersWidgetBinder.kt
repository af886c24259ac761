/*
 * Inflates the bookmakers list widget layout into a binding, leaving attachment to the parent for
 * the adapter.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.AdsBookmakersListWidgetBinding

internal val BookmakersWidgetBinder: (LayoutInflater, ViewGroup) -> AdsBookmakersListWidgetBinding = { inflater, root ->
    AdsBookmakersListWidgetBinding.inflate(inflater, root, false)
}
