/*
 * Renders a list of structured text elements into a SpannableStringBuilder by appending each
 * element's text and then decorating only that appended range. Plain text elements get style
 * spans, and link elements also get a link span whose listener receives the element's url. Span
 * ranges are worked out from the builder's length after appending, so each span must be applied
 * right after its matching append.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.valvorix.common.common_models.domain.structured_body.TextElement
import com.valvorix.common.common_models.domain.structured_body.TextElement.LinkModel
import com.valvorix.common.common_models.domain.structured_body.TextElement.TextModel
import com.valvorix.common.common_models.domain.structured_body.TextStyle

private fun appendStructuredElement(
    builder: SpannableStringBuilder,
    element: LinkModel,
    linkListener: (url: String) -> Unit
) {
    builder.append(element.text)
    // start equals (length-1)-(textLen-1), that is, length-textLen. For example, with "ab" already
    // present, appending "cd" gives lastIndex 3 minus 1, so the span covers 2 to 4. An empty url
    // adds no link span, but the text is still appended and styled.
    if (element.url.isNotEmpty()) builder.setLinkSpan(
        start = builder.lastIndex - element.text.lastIndex,
        end = builder.length,
        linkListener = linkListener,
        link = element.url
    )
    builder.applyStyleSpans(
        element.textStyle,
        element.text.length
    )
}

fun SpannableStringBuilder.applyStyleSpans(
    textStyle: TextStyle?,
    textLength: Int
) {
    textStyle?.let {
        // textLength must equal the length of the text just appended. Empty text gives start ==
        // length, which makes zero-width spans.
        val start = length - textLength
        when {
            // The combined case must be checked first, or the italic branch would match and bold
            // would be lost. It applies two separate spans.
            it.isBold && it.isItalic -> {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.ITALIC),
                    start,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            it.isItalic -> setSpan(
                StyleSpan(Typeface.ITALIC),
                start,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.isBold -> setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Colour is applied independently of bold and italic, while a null style adds no spans at
        // all.
        it.color?.let { hexColor ->
            val color = hexColor.parseColor()
            setColorSpan(color, start, length)
        }
    }
}

fun SpannableStringBuilder.buildParagraphText(
    elements: List<TextElement>,
    linkListener: (url: String) -> Unit = {}
) = elements.forEach { element ->
    when (element) {
        is TextModel -> {
            append(element.text)
            applyStyleSpans(
                element.textStyle,
                element.text.length
            )
        }
        is LinkModel -> appendStructuredElement(
            builder = this,
            element = element,
            linkListener = linkListener
        )
    }
}
