package app.calendar

import app.calendar.DateUtils.*
import com.renbelix.juliancal.Main2Activity

/**
 * State shared by the screens: the language, the Hijri offset in days, the calendar the year
 * buttons act on (mode 2 Gregorian, 3 Julian, 6 Hijri) and the shown date as a Julian day number.
 */
object AppState {
    @JvmField var lang = "en"
    @JvmField var offset = 0
    @JvmField var mode = 3
    @JvmField var julianDay = 0L
    @JvmField var launchCount = 0
    @JvmField var minJulian = 0L
    @JvmField var maxJulian = 0L
    @JvmField var defaults = ArrayList<ValueText>()
    lateinit var helper: DatabaseHelper

    @JvmStatic
    fun setLanguage(language: String) {
        lang = language
    }

    @JvmStatic
    fun database() = helper

    /**
     * Setting it moves julianDay to the same month and day of that year in the calendar that mode
     * selects, the day capped by the month's length.
     */
    var yearValue = 0
        set(year) {
            field = year
            val shift = if (mode == 6) offset else 0
            val date = when (mode) {
                2 -> CalendarUtils.formatGregorianDate(julianDay)
                3 -> julianDayToJulianString(julianDay)
                6 -> CalendarUtils.julianDayToHijriString(julianDay + shift)
                else -> return
            }
            val month = substring(date, 4, 2).toInt()
            val day = minOf(substring(date, 1, 2).toInt(), Main2Activity.daysInCurrentMonth(year, month))
            julianDay = when (mode) {
                2 -> CalendarUtils.toJulianDayNumber(year, month, day)
                3 -> julianToJulianDay(year, month, day)
                else -> CalendarUtils.islamicToJulianDay(year, month, day)
            } - shift
        }
}
