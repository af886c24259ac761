/*
 * Forwards each invocation straight to the premium callback, adding no state.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

private class TextQuotePremiumClickAction(
    private val onPremiumClick: () -> Unit
): () -> Unit {
    override fun invoke() {
        onPremiumClick()
    }
}
