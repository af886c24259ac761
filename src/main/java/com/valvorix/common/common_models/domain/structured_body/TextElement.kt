/*
 * Inline pieces of a text block: plain text, or text with a url, each with an optional style.
 */
package com.valvorix.common.common_models.domain.structured_body

sealed class TextElement {
    data class TextModel(
        val text: String,
        val textStyle: TextStyle? = null,
    ) : TextElement()

    data class LinkModel(
        val text: String,
        val url: String,
        val textStyle: TextStyle?,
    ) : TextElement()
}
