/*
 * Offers shakes as a shared flow of Unit, with start and stop calls.
 */
package com.valvorix.common.common_utils.detectiton.shake_detector

import kotlinx.coroutines.flow.SharedFlow

interface DeviceShakeDetector {

    val shakeSharedFlow: SharedFlow<Unit>

    fun start()

    fun stop()
}
