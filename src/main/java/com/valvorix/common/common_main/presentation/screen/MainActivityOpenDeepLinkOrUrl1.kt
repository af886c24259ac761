package com.valvorix.common.common_main.presentation.screen

import android.os.Bundle

/**
 * File-private, so identically named copies in sibling files don't clash.
 */
private fun MainActivity.dispatchDynamicLinkAnalytics(s: String?, v: Bundle) {
    handleDynamicLinkAnalytics(s, v)
}
