/*
 * TextView helpers that add links through LinkHighlighter, set the text from colored pieces, and
 * set the text color from a color resource.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valvorix.common.common_ui.presentation.links.LinkHighlighter

fun TextView.linkifyText() {
    LinkHighlighter.linkify(this)
}

fun TextView.setColoredChunks(vararg chunks: TextChunk) {
    val result = SpannableStringBuilder()

    // Empty chunks are skipped, and only ColorChunk pieces add text. Each one is colored over its
    // full length and appended in order, so the chunks ("a", red) and ("bc", blue) give "abc" with
    // "a" in red.
    chunks.forEach { chunk ->
        if (chunk.text.isEmpty()) return@forEach

        when (chunk) {
            is TextChunk.ColorChunk -> {
                val color = ContextCompat.getColor(context, chunk.colorRes)
                val spannable = SpannableString(chunk.text)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    chunk.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                result.append(spannable)
            }
        }
    }

    text = SpannableString.valueOf(result)
}

fun TextView.setTextColorRes(
    @ColorRes colorRes: Int,
) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
