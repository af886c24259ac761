/*
 * Inflates the Instagram row's binding against the given parent. Passing false for attach lets the
 * parent supply layout params while leaving the caller to add the view.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.InstagramItemBinding

internal object InstagramBindingInflater : (LayoutInflater, ViewGroup) -> InstagramItemBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): InstagramItemBinding {
        val binding = InstagramItemBinding.inflate(inflater, root, false)
        return binding
    }
}
