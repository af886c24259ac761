/*
 * Counts shakes from accelerometer events by comparing the reading's total g-force with a
 * threshold, and passes the running count to onShake.
 */
package com.valvorix.common.common_utils.detectiton.shake_detector.impl

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

internal class ShakeSensorListener(
    private var onShake: (Int) -> Unit
) : SensorEventListener {

    private var shakeCount = 0

    private var lastShakeTime = 0L

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values

        val gX = x / SensorManager.GRAVITY_EARTH
        val gY = y / SensorManager.GRAVITY_EARTH
        val gZ = z / SensorManager.GRAVITY_EARTH

        // A device at rest reading (0, 0, 9.81) gives about 1 g; a reading counts only above 2.7
        // g.
        val gForce = sqrt(x = (gX * gX + gY * gY + gZ * gZ))

        if (gForce > SHAKE_THRESHOLD) {
            val now = System.currentTimeMillis()

            // Readings within 250 ms of the last counted shake are ignored, and a gap of more than
            // 500 ms restarts the count, so two hits 300 ms apart report 1 and then 2.
            if (lastShakeTime + SHAKE_SLOP_TIME_MS > now) return

            if (lastShakeTime + SHAKE_COUNT_RESET_TIME_MS < now) {
                shakeCount = 0
            }

            lastShakeTime = now
            shakeCount++

            onShake(shakeCount)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    companion object {
        private const val SHAKE_SLOP_TIME_MS = 250L

        private const val SHAKE_COUNT_RESET_TIME_MS = 500L

        private const val SHAKE_THRESHOLD = 2.7f
    }
}
