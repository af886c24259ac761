/*
 * Gets a LayoutInflater from the parent's context, so rows use that context's theme.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

internal val twitterLayoutInflater: (ViewGroup) -> LayoutInflater = { parent ->
    LayoutInflater.from(parent.context)
}
