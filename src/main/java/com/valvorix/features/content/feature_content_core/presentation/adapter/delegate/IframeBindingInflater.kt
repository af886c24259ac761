/*
 * Inflates an IframeItemBinding from the given inflater and parent; passing false applies the
 * parent's layout parameters without attaching the new view to it.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.IframeItemBinding

internal object IframeBindingInflater : (LayoutInflater, ViewGroup) -> IframeItemBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): IframeItemBinding {
        return IframeItemBinding.inflate(inflater, root, false)
    }
}
