/*
 * Turns accelerometer readings into events on a shared flow. start looks up the sensor service and
 * registers a fresh ShakeSensorListener at UI rate, and stop unregisters it. The listener reports
 * a running shake count, and from the second counted shake on, an emission is launched on the IO
 * scope.
 */
package com.valvorix.common.common_utils.detectiton.shake_detector.impl

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.detectiton.shake_detector.DeviceShakeDetector
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class DeviceShakeDetectorImpl(
    private val context: Context,
    private val appScopeProvider: CoroutineScopes
) : DeviceShakeDetector {

    private val shakeFlow = MutableSharedFlow<Unit>()

    private var sensorManager: SensorManager? = null

    private var accelerometer: Sensor? = null

    private var listener: ShakeSensorListener? = null

    override val shakeSharedFlow: MutableSharedFlow<Unit>
        get() = shakeFlow

    private fun emitShake() {
        // The sensor callback cannot suspend, so emit runs in a launched coroutine. The flow has
        // no replay or buffer, so a shake that arrives with no collector is dropped.
        appScopeProvider.ioScope().launch {
            shakeSharedFlow.emit(Unit)
            Logger.log("Shake detected")
        }
    }

    private fun createListener() = ShakeSensorListener { shakeCount ->
        if (shakeCount >= MIN_SHAKE_COUNT) emitShake()
    }

    override fun start() {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        listener = createListener()

        sensorManager?.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    /**
     * Does nothing if start never got a sensor service.
     */
    override fun stop() {
        sensorManager?.unregisterListener(listener)
    }

    private companion object {

        const val MIN_SHAKE_COUNT = 2
    }
}
