/*
 * Inflates the content ad layout with attachToRoot false, because the RecyclerView attaches item
 * views itself.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.ContentAdBinding

internal object ContentAdBindingFactory : (LayoutInflater, ViewGroup) -> ContentAdBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup) =
        ContentAdBinding.inflate(inflater, root, false)
}
