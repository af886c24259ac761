package com.valvorix.common.common_ui.presentation.extensions

import androidx.annotation.ColorRes

/** A piece of text for [setColoredChunks]. */
sealed interface TextChunk {
    val text: String

    /** [text] drawn in the colour [colorRes]. */
    data class ColorChunk(
        override val text: String,
        @ColorRes val colorRes: Int,
    ) : TextChunk
}
