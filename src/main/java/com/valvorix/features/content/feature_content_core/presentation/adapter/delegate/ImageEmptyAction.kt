/*
 * A () -> Unit whose invoke does nothing, for callbacks needing no action.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

internal object ImageEmptyAction : () -> Unit {
    override fun invoke() {}
}
