/*
 * Colors a description and an appended premium label differently for the subscription settings
 * text.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.setColorSpan

object SubscriptionDescriptionFormatter {

    fun formatDescription(context: Context, description: String): SpannableStringBuilder = SpannableStringBuilder().apply {
        append(description)
        setColorSpan(ContextCompat.getColor(context, ResourcesR.color.p0), 0, length)
        append(" ")
        val premiumLabel = context.getString(StringsR.string.p6)
        append(premiumLabel)
        // The start is lastIndex minus the label length. For a 3-character description and a
        // 7-character label, length is 11 and lastIndex is 10, so the span covers 3 to 11,
        // including the space.
        setColorSpan(
            ContextCompat.getColor(context, ResourcesR.color.m0),
            lastIndex - premiumLabel.length,
            length
        )
    }
}
