/*
 * Implements NetworkInspection by holding a Context and a NetworkFlipperPlugin without using
 * either, so isEnabled is false on every read.
 */
package com.valvorix.core.core_network.inspection

import android.content.Context
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin

internal class FlipperNetworkInspector(
    private val context: Context,
    private val networkFlipperPlugin: NetworkFlipperPlugin,
) : NetworkInspection {

    // Network inspection is always disabled
    override val isEnabled: Boolean
        get() = false
}
