package com.valvorix.common.common_ui.presentation.extensions

import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs [action] once the view has been measured: at once when it already has a size, else after
 * its next layout.
 */
fun View.onSizeKnown(action: () -> Unit) {
    if (width > 0 && height > 0) action() else doOnLayout { action() }
}
