package com.valvorix.common.common_utils.detectiton.dark_mode

/**
 * Tells whether the device runs MIUI, from the MIUI version system property.
 */
class MiUiDetector {

    val isMiUi: Boolean by lazy {
        try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val version = systemProperties.getMethod("get", String::class.java).invoke(null, MIUI_VERSION_PROPERTY)
            version is String && version.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    private companion object {
        const val MIUI_VERSION_PROPERTY = "ro.miui.ui.version.name"
    }
}
