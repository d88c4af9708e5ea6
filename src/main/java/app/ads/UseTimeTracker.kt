/*
 * Stores the countdown start as a millisecond timestamp string through PrefsHelper. The remaining
 * time and the expired state are both worked out from that value and the wall clock.
 */
package app.ads

import com.jalrarix.walke.MyApplication

/**
 * The "start using" countdown on the main tab: startTiming() stamps the start (kept in
 * PrefsHelper, so it survives a restart), and the time is up once useDurationMs has passed.
 * reset() forgets the start, as after a change of account.
 */
object UseTimeTracker {
    @JvmField
    val instance = this

    private const val startTimeKey = "use_time_start"

    /**
     * Length of the countdown. The app's code gives no value; 30 minutes is a placeholder.
     */
    var useDurationMs = 30 * 60 * 1000L

    private fun startTime(): Long {
        // A missing, empty or non-numeric value reads as 0, which hasStarted treats as not
        // started.
        return PrefsHelper.getStringValue(MyApplication.appContext!!, startTimeKey).toLongOrNull() ?: 0L
    }

    fun startTiming() {
        PrefsHelper.saveString(MyApplication.appContext!!, startTimeKey, System.currentTimeMillis().toString())
    }

    fun reset() {
        // Writes an empty string rather than deleting the entry; startTime reads it back as 0.
        PrefsHelper.saveString(MyApplication.appContext!!, startTimeKey, "")
    }

    fun hasStarted(): Boolean {
        return startTime() > 0
    }

    fun getRemainingMillis(): Long {
        if (!hasStarted()) {
            return useDurationMs
        }
        // With a 30 min duration, 10 min after the start gives 20 min, and anything past 30 min
        // clamps to 0. A clock set back before the start gives more than useDurationMs.
        return maxOf(0L, startTime() + useDurationMs - System.currentTimeMillis())
    }

    fun isTimeUp(): Boolean {
        // Because of the hasStarted check, a reset tracker never counts as expired, even when
        // useDurationMs is 0.
        return hasStarted() && getRemainingMillis() == 0L
    }
}
