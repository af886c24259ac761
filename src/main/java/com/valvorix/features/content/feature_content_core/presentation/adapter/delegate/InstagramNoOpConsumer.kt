/*
 * String callback for Instagram wiring that discards its argument.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

internal object InstagramNoOpConsumer : (String) -> Unit {

    override fun invoke(it: String) {
    }
}
