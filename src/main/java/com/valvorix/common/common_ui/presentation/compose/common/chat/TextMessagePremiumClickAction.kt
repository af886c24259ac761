/*
 * Runs the given premium callback each time it is invoked.
 */
package com.valvorix.common.common_ui.presentation.compose.common.chat

private class TextMessagePremiumClickAction(
    private val onPremiumClick: () -> Unit,
): () -> Unit {
    override fun invoke() {
        onPremiumClick()
    }
}
