/*
 * Inflates SubtitleBinding using parent's layout params with attachToRoot false, which leaves
 * adding the row to the adapter.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.SubtitleBinding

internal val subtitleBindingInflater: (LayoutInflater, ViewGroup) -> SubtitleBinding =
    { inflater, parent -> SubtitleBinding.inflate(inflater, parent, false) }
