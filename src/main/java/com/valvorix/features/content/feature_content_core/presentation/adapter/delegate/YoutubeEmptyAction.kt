/*
 * A no-op () -> Unit for any slot that needs an action.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

internal object YoutubeEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
