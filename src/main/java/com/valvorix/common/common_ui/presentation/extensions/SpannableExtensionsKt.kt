/*
 * Builds styled text on a SpannableStringBuilder: a label that can be made clickable as a whole
 * and can end with a clickable premium star image, plus helpers that attach link, color, image and
 * typeface spans. Each helper sets its span with SPAN_EXCLUSIVE_EXCLUSIVE and returns the same
 * builder, so the calls can be chained. The clickable spans get taps only when the TextView has a
 * movement method such as LinkMovementMethod.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.span.CustomTypefaceSpan
import com.valvorix.common.common_ui.presentation.span.DrawableSpan

fun String.buildClickableText(
    premiumStar: Boolean,
    context: Context,
    onPremiumClick: () -> Unit,
    onClickText: (() -> Unit)? = null,
): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder(this)

    if (onClickText != null) {
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickText.invoke()
                }

                // Leaving out the super call keeps the text's own color instead of the link color,
                // and the underline is turned off.
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.isUnderlineText = false
                }
            },
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    if (!premiumStar) {
        return spannableStringBuilder
    }

    // If the star icon can't be loaded, the text is returned without the star and without its
    // click area.
    val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_premium_star) ?: return spannableStringBuilder

    spannableStringBuilder.append("  ")
    // The two appended spaces leave a gap. start is the index of the last space, so the image and
    // its click span cover only that one character: "Pro" becomes "Pro  " with start 4 and end 5.
    // The whole-text span above does not grow over the appended spaces, so a tap on the star fires
    // only onPremiumClick.
    val start = spannableStringBuilder.lastIndex
    val end = spannableStringBuilder.length
    spannableStringBuilder.setImageSpan(start, end, drawable, 8f)
    spannableStringBuilder.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onPremiumClick.invoke()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                // The super call applies the link color before the underline is removed.
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
            }
        },
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    return spannableStringBuilder
}

fun SpannableStringBuilder.setLinkSpan(
    start: Int,
    end: Int,
    linkListener: (String) -> Unit,
    link: String,
) = this.apply {
    this.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                linkListener.invoke(link)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
            }
        },
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}

fun SpannableStringBuilder.setColorSpan(
    @ColorInt color: Int,
    start: Int,
    end: Int,
) = this.apply {
    this.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}

fun SpannableStringBuilder.setImageSpan(
    start: Int,
    end: Int,
    image: Drawable,
    imagePadding: Float,
) = this.apply {
    // The bounds are set to the drawable's intrinsic size so it has a size to draw at, and this
    // changes the drawable passed in.
    image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
    this.setSpan(
        DrawableSpan(imagePadding, image),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}

fun SpannableStringBuilder.setTypefaceSpan(
    typeface: Typeface,
    start: Int,
    end: Int,
) = this.apply {
    this.setSpan(
        CustomTypefaceSpan(typeface),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}
