/*
 * Bind callback that ImageDelegateBinding registers for image rows; it accepts the payload list
 * and updates no views.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ImageContentBinder(
    private val dsl: AdapterDelegateViewBindingViewHolder<*, *>
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {
    }
}
