package com.valvorix.common.common_models.domain.structured_body

/** How a piece of structured text is drawn: bold, italic, and a colour as "#RRGGBB" if any. */
data class TextStyle(
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val color: String? = null,
)
