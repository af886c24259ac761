/*
 * A no-op (String) -> Unit; the id it receives is ignored.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

internal object YoutubeIdListener : (String) -> Unit {
    override fun invoke(id: String) = Unit
}
