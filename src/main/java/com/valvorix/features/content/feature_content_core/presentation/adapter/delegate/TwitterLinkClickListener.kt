/*
 * Link-click handler that ignores the string it receives and does nothing.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

internal val twitterLinkClickListener: (String) -> Unit = { }
