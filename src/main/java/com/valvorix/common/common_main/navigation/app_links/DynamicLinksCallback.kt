package com.valvorix.common.common_main.navigation.app_links

import android.os.Bundle

/**
 * Told about every opened dynamic link: its target link and its utm parameters.
 */
fun interface DynamicLinksCallback {
    fun onDynamicLinkOpened(link: String?, utmParameters: Bundle)
}
