/*
 * Inflates the postscript ad row into the given parent without attaching it. This lets the
 * RecyclerView add the row itself while the parent's layout params still apply.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.PostscriptAdBinding

internal object PostscriptBindingFactory : (LayoutInflater, ViewGroup) -> PostscriptAdBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): PostscriptAdBinding {
        return PostscriptAdBinding.inflate(layoutInflater, viewGroup, false)
    }
}
