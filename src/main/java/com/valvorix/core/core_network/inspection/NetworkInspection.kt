package com.valvorix.core.core_network.inspection

/**
 * Whether network traffic is shown in an inspection tool.
 */
interface NetworkInspection {
    val isEnabled: Boolean
}
