package com.valvorix.common.common_ui.presentation.extensions

import android.graphics.Color
import androidx.annotation.ColorInt

/** The colour a "#RRGGBB" or "#AARRGGBB" string names. */
@ColorInt
fun String.parseColor(): Int = Color.parseColor(this)
