/*
 * Turns a count into a short label: from 1,000 up it is divided into thousands, millions or
 * billions, printed with at most one decimal and followed by a unit word from getString; smaller
 * counts print unchanged.
 */
package com.valvorix.common.common_ui.presentation

import com.valvorix.common.common_strings.R
import java.util.Locale

object CountFormatter {

    private fun formatFloat(value: Float): String {
        return if (value % 1 == 0f) {
            value.toInt().toString()
        } else {
            String.format(Locale.US, "%.1f", value)
        }
    }

    fun formatCount(getString: (Int) -> String, count: Long): String {
        return when {
            // Each test checks the smaller unit against 999.95 so a value that would print as
            // 1000.0 moves up: 999,960 is 999.96 thousand, so it shows as 1.0 million.
            count / 1_000_000f >= 999.95f -> {
                val value = count / 1_000_000_000f
                val formatted = formatFloat(value)
                "$formatted ${getString(R.string.count_billion)}"
            }

            count / 1_000f >= 999.95f -> {
                val value = count / 1_000_000f
                val formatted = formatFloat(value)
                "$formatted ${getString(R.string.count_million)}"
            }

            count >= 1_000 -> {
                val value = count / 1_000f
                val formatted = formatFloat(value)
                "$formatted ${getString(R.string.count_thousand)}"
            }

            else -> count.toString()
        }
    }
}
