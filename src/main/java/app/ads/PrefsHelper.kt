/*
 * Every call opens the same private preferences file by name, so all callers share one store.
 * Writes use apply(), which updates memory at once and writes to disk in the background.
 */
package app.ads

import android.content.Context

/**
 * Ints and strings kept in one SharedPreferences file. Reads give 0 or "" for a missing key
 * unless a default is passed. put/save and getInt/getIntValue are the same calls under the names
 * the callers use.
 */
object PrefsHelper {
    @JvmField
    val instance = this

    private const val FILE_NAME = "walker_prefs"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun saveInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    fun putInt(context: Context, key: String, value: Int) {
        saveInt(context, key, value)
    }

    fun getIntValue(context: Context, key: String): Int {
        return prefs(context).getInt(key, 0)
    }

    fun getInt(context: Context, key: String): Int {
        return getIntValue(context, key)
    }

    /**
     * Use this where 0 is a valid stored value, since the other int reads cannot tell 0 from a
     * missing key.
     */
    fun getIntWithDefault(context: Context, key: String, defaultValue: Int): Int {
        return prefs(context).getInt(key, defaultValue)
    }

    fun saveString(context: Context, key: String, value: String?) {
        // Passing null removes the key, so a later getStringValue returns the empty string.
        prefs(context).edit().putString(key, value).apply()
    }

    fun putString(context: Context, key: String, value: String?) {
        saveString(context, key, value)
    }

    fun getStringValue(context: Context, key: String): String {
        return prefs(context).getString(key, "") ?: ""
    }
}
