package com.valvorix.common.common_ui.presentation.links

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Finds web links in text: in a TextView they become clickable, in compose text they get [SpanStyle]
 * and a [URL_TAG] string annotation holding the link, which the chat's click action opens.
 */
object LinkHighlighter {

    const val URL_TAG = "VALVORIX_URL"

    fun linkify(textView: TextView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun highlight(text: String, style: SpanStyle): AnnotatedString = buildAnnotatedString {
        append(text)
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            addStyle(style, matcher.start(), matcher.end())
            addStringAnnotation(URL_TAG, matcher.group(), matcher.start(), matcher.end())
        }
    }
}
