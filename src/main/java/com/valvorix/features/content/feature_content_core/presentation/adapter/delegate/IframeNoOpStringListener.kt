/*
 * A (String) -> Unit that ignores its argument; invoking it has no effect.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

internal object IframeNoOpStringListener : (String) -> Unit {
    override fun invoke(value: String) {}
}
