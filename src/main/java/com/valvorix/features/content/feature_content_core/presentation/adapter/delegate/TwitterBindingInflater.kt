/*
 * Inflates TwitterBinding using parent's layout params with attachToRoot false, which leaves
 * adding the row to the adapter.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.TwitterBinding

internal val twitterBindingInflater: (LayoutInflater, ViewGroup) -> TwitterBinding =
    { inflater, parent -> TwitterBinding.inflate(inflater, parent, false) }
