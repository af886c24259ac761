/*
 * Inflates the linked-image row's binding against the given parent. Passing false for attach lets
 * the parent supply layout params while leaving the caller to add the view.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ImageLinkBinding

internal object LinkedImageBindingInflater : (LayoutInflater, ViewGroup) -> ImageLinkBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ImageLinkBinding {
        val binding = ImageLinkBinding.inflate(inflater, root, false)
        return binding
    }
}
