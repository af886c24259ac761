/*
 * No-argument callback for Instagram wiring that does nothing when invoked.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

internal object InstagramEmptyAction : () -> Unit {

    override fun invoke() {
    }
}
