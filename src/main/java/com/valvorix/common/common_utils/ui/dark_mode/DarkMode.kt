package com.valvorix.common.common_utils.ui.dark_mode

import com.valvorix.common.common_utils.di.CommonUtilsComponent

/**
 * Provides status of Dark Mode on device, false when the component isn't available
 */
fun isDarkModeEnabled(): Boolean =
    CommonUtilsComponent.getInstance()?.darkModeDetector()?.isDarkMode ?: false
