package com.valvorix.common.common_ui.presentation.compose.common.chat

import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel

private class TextMessageLinkClickAction(
    private val message: TextChatMessageUIModel,
    private val onLinkClick: (String) -> Unit
): (Int) -> Unit {
    // Opens the first URL annotation found at the clicked offset.
    override fun invoke(offset: Int) {
        // Start and end both equal the offset, so only "VALVORIX_URL" annotations covering that
        // character match; otherwise nothing opens.
        message
            .annotatedText
            .getStringAnnotations("VALVORIX_URL", offset, offset)
            .firstOrNull()
            ?.item
            ?.let(onLinkClick)
    }
}
