/*
 * Every date comes from format, which moves today's calendar by whole days. It then formats the
 * result with the given pattern in the default time zone. Several names return the same today
 * string, so callers that use different names always agree.
 */
package app.config

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * 日期工具：计步记录、每日清零和达标赛用到的日期
 * Dates are "yyyy-MM-dd", the form the step records (StepEntity.curDate) are stored under;
 * texts are "MM月dd日".
 */
object DateHelper {

    private fun format(dayOffset: Int, pattern: String): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset)
        // Calendar.add rolls over months and years, so -1 on March 1 gives the last day of
        // February. Each call makes its own formatter, so no formatter is shared between threads.
        return SimpleDateFormat(pattern).format(calendar.time)
    }

    fun todayDate(): String = format(0, "yyyy-MM-dd")

    /**
     * currentDate, getCurrentDate and getToday return exactly todayDate's string.
     */
    fun currentDate(): String = todayDate()

    fun getCurrentDate(): String = todayDate()

    fun getToday(): String = todayDate()

    fun yesterdayDate(): String = format(-1, "yyyy-MM-dd")

    fun todayText(): String = format(0, "MM月dd日")

    fun tomorrowText(): String = format(1, "MM月dd日")

    fun yesterdayText(): String = format(-1, "MM月dd日")

    /**
     * 最近7天（含今天）的日期，最早的在前
     */
    fun dayKeys(): ArrayList<String> {
        val keys = ArrayList<String>()
        // Uses offsets -6 through 0 in turn, so on the 10th the list runs from the 4th to the
        // 10th.
        for (i in 6 downTo 0) {
            keys.add(format(-i, "yyyy-MM-dd"))
        }
        return keys
    }

    /**
     * 不在最近7天内的计步记录可以删除
     */
    fun shouldRemove(key: String): Boolean = !dayKeys().contains(key)

    /**
     * 今天已经过去的秒数
     */
    fun secondsOfToday(): Int {
        val calendar = Calendar.getInstance()
        // 01:02:03 gives 3600 + 120 + 3 = 3723. The range is 0 to 86399, with milliseconds
        // dropped.
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND)
    }

    /**
     * 星期序号，周日为0
     */
    fun todayIndex(): Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1

    /**
     * Saturday (6) wraps to Sunday (0).
     */
    fun tomorrowIndex(): Int = (todayIndex() + 1) % 7

    /**
     * Adding 6 instead of subtracting 1 keeps the result non-negative: Sunday (0) gives 6.
     */
    fun yesterdayIndex(): Int = (todayIndex() + 6) % 7

    /**
     * The same date under the names the login, step and race code read it by.
     */
    object Today {
        @JvmStatic
        fun getTodayDate(): String = todayDate()

        @JvmStatic
        fun getCurrentDate(): String = todayDate()

        @JvmStatic
        fun getDateKey(): String = todayDate()

        @JvmStatic
        fun getDateValue(): String = todayDate()
    }
}
