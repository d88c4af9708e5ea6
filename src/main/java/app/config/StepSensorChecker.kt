/*
 * Tells whether the device has a step counter or a step detector sensor; either one is enough.
 */
package app.config

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.jalrarix.walke.MyApplication

class StepSensorChecker {

    companion object {
        fun hasStepSensor(context: Context): Boolean {
            // The sensor service comes from the application context, not from the context
            // argument.
            val sensorManager =
                MyApplication.appContext!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val countSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val detectorSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            // 计步器或步测器任一存在即可计步
            return countSensor != null || detectorSensor != null
        }
    }
}
