/*
 * Converts between Gregorian dates, serial day numbers counted from 1899-12-30, Julian day numbers
 * and Hijri dates, and reads, reorders and normalizes date text. Conversions chain through each
 * other: toJulianDayNumber is toDayNumber plus 2,415,018, formatGregorianDate takes that offset
 * back off before calling dayNumberToGregorianString, and parseInputDate hands numeric text to
 * dayNumberToGregorianString. normalizeDate and parseInputDate return their parts through the
 * shared current object, so its contents belong to whichever of them ran last. The name lookups
 * index fixed arrays whose slot 0 is empty, so months and weekdays are 1-based.
 */
package app.calendar

import android.text.Editable
import app.calendar.DateUtils.*

object CalendarUtils {

    // Shared output of normalizeDate and parseInputDate; read it right after the call, because the
    // next call to either overwrites its fields.
    @JvmField
    var current: Text2DateType = Text2DateType()

    // Rolls out-of-range parts into neighbouring days, months and years, stores the result in
    // current and returns it as year/MM/dd HH:mm:ss with seconds truncated to a whole number.
    @JvmStatic
    fun normalizeDate(srcYear: Int, srcMonth: Int, srcDay: Int, hh: Double = 0.0, nn: Int = 0, ss: Double = 0.0): String {
        // A date with every part already in range is stored as it is
        if (inRange(roundTo(ss), 0.0, 59.0) && inRange(nn.toDouble(), 0.0, 59.0) && inRange(hh, 0.0, 23.0) &&
            inRange(srcDay.toDouble(), 1.0, 28.0) && inRange(srcMonth.toDouble(), 1.0, 12.0) && fraction(hh) == 0.0) {
            // The fast path only accepts days 1 to 28, which exist in every month, so no month
            // length has to be checked.
            current.yy = srcYear
            current.mm = srcMonth
            current.dd = srcDay
            current.hh = hh
            current.nn = nn
            current.ss = ss
        } else {
            // Day of the month with the time of day as its fraction
            var dayOfMonth = ((ss + 0.1) / 3600.0 + (nn / 60.0 + hh)) / 24.0 + srcDay

            // The time becomes a fraction of a day, e.g. day 5 at 12:00:00 gives about 5.5; the
            // extra tenth of a second keeps the later truncation of seconds from landing just
            // below a whole second.
            var k = srcMonth
            var h = srcYear
            // Month is brought into 1 to 12 first, e.g. month 14 of 2020 becomes month 2 of 2021.
            while (k < 1) { h--; k += 12 }
            while (k > 12) { h++; k -= 12 }

            // Borrow whole months until the day is at least 1
            var useProlept = false
            // Each pass steps back one month and adds its length, e.g. day 0 of March 2021 becomes
            // 0 + 28, i.e. 28 February.
            while (dayOfMonth < 1.0) {
                k--
                val daysInMonth = if (k == 2) {
                    // Years before 1601 use a leap year every fourth year; from 1601 the century
                    // rule applies, so 1900 gets 28 days and 2000 gets 29.
                    if (h < 1601) {
                        if (remainder(h.toDouble(), 4.0) == 0.0) 29 else 28
                    } else {
                        val year = h.toDouble()
                        if (remainder(year, 4.0) != 0.0 || remainder(year, 400.0) != 0.0 && remainder(year, 100.0) == 0.0) 28 else 29
                    }
                } else if (k == 4 || k == 6 || k == 9 || k == 11) 30 else 31

                dayOfMonth += daysInMonth
                // When k has just become 0 its length was taken from the 31-day default, which
                // matches the December it wraps to here.
                if (k < 1) { k += 12; h-- }
                // The first time the year falls to 0 or below it is lowered once more and flagged;
                // the final year adds 1 back when the flag is set.
                if (h <= 0 && !useProlept) { h--; useProlept = true }
            }

            // Carry whole months while a day is left over in the next one
            while (dayOfMonth >= 29.0) {
                var daysInMonth: Int
                if (k == 2) {
                    if (h < 1601) {
                        daysInMonth = if (remainder(h.toDouble(), 4.0) == 0.0) 29 else 28
                    } else {
                        val year = h.toDouble()
                        daysInMonth = if (remainder(year, 4.0) != 0.0 || remainder(year, 400.0) != 0.0 && remainder(year, 100.0) == 0.0) 28 else 29
                    }
                } else {
                    daysInMonth = if (k == 4 || k == 6 || k == 9 || k == 11) 30 else 31
                }
                // A month is carried only once the day reaches its length plus one: day 32.5 of
                // January becomes 1.5 of February, while 31.5 stays in January.
                if (dayOfMonth >= daysInMonth + 1) {
                    k++
                    if (k > 12) { k -= 12; h++ }
                    dayOfMonth -= daysInMonth
                } else break
            }

            // Normalize month rollover
            while (k < 1) {
                h--
                k += 12
            }
            while (k > 12) {
                h++
                k -= 12
            }

            current.yy = pick(useProlept, 1.0 + h, h.toDouble()).toInt()
            current.mm = k
            // The whole part is the day; the fraction is split below, e.g. 0.75 gives 18 hours, 0
            // minutes and 0 seconds.
            current.dd = truncateToInt(dayOfMonth)

            // Split the day fraction into hours, minutes and seconds
            val hours = fraction(dayOfMonth) * 24.0
            current.hh = truncateToInt(hours).toDouble()
            val minutes = fraction(hours) * 60.0
            current.nn = truncateToInt(minutes)
            current.ss = fraction(minutes) * 60.0
        }

        return formatYear(current.yy) + "/" + padTwoDigits(current.mm) + "/" + padTwoDigits(current.dd) + " " +
               padTwoDigits(current.hh.toInt()) + ":" + padTwoDigits(current.nn) + ":" + padTwoDigits(current.ss.toInt())
    }

    @JvmStatic
    fun clampedValue(editable: Editable?, min: Int, max: Int, padded: Boolean = false): String {
        // A null or blank field counts as min; text that is not an integer makes
        // toString().toInt() throw NumberFormatException.
        val digitsNum =  if (editable == null || editable.isBlank()) min else editable.toString().toInt()

        // Out-of-range values are replaced by the nearest bound, e.g. 75 with limits 0 and 59
        // gives 59.
        val result = if (digitsNum < min) {
            formatNumber(min, padded)
        } else if (digitsNum > max) {
            formatNumber(max, padded)
        } else {
            formatNumber(digitsNum, padded)
        }

        return result
    }

    @JvmStatic
    fun normalizeInputDate(inDate: String, enar:String): String {

        var workDate = inDate
        // For "ar", text with slashes at positions 3 and 6 (09/05/2024) is rewritten as
        // 2024/05/09; length 1000 takes the rest of the string, so any year length works.
        if (enar == "ar") {
            val dp1 = substring(workDate, 3, 1)
            val dp2 = substring(workDate, 6, 1)

            if (dp1 == "/" && dp2 == "/") {
                workDate = substring(workDate, 7, 1000) + "/" + substring(workDate, 4, 2) + "/" + substring(workDate, 1, 2)
            }
        }
        else {
            val len = workDate.length

            // Other text is checked for slashes counted from the end, so 2024/05/09 becomes
            // 09/05/2024 whatever the year length; text in any other shape is returned unchanged.
            val dp1 = substring(workDate, len - 2, 1)
            val dp2 = substring(workDate, len - 5, 1)

            if (dp1 == "/" && dp2 == "/") {
                workDate = substring(workDate, len-1, 2) + "/" + substring(workDate, len-4, 2) + "/" + substring(workDate, 1, len-6)
            }
        }
        return workDate
    }

    @JvmStatic
    fun reverseDateParts(inDate: String): String {

        // Same rewrite as the "ar" branch of normalizeInputDate: dd/mm/yyyy becomes yyyy/mm/dd,
        // anything else passes through.
        var workDate = inDate
        val dp1 = substring(workDate, 3, 1)
        val dp2 = substring(workDate, 6, 1)
        if (dp1 == "/" && dp2 == "/") {
            workDate = substring(workDate, 7, 1000) + "/" + substring(workDate, 4, 2) + "/" + substring(workDate, 1, 2)
        }

        return workDate
    }

    @JvmStatic
    fun parseInputDate(inDate_: Any, ymd : Boolean = true) {

        // Param can be a number, a day number as text or a date string

        if (inDate_ != "") {

            var textDate = inDate_.toString().trim()
            var tPos: Int
            current.txtDate = textDate
            current.ymd = ymd

            // A plain number is read as a day number and turned into dd/mm/yyyy, then read with
            // the same positions as the ymd false branch.
            if (isNumeric(textDate)) {
                textDate = dayNumberToGregorianString(textDate.toLong())
                tPos = indexOfOneBased(1, textDate," ")
                // Text without a time gets 00:00:00, so the time fields below can always be read
                // after the space.
                if (tPos == 0) textDate += " 00:00:00"
                tPos = indexOfOneBased(1, textDate, " ")
                current.yy = substring(textDate,0 + 7, tPos - 7).toInt()
                current.mm = substring(textDate,0 + 4, 2).toInt()
                current.dd = substring(textDate,0 + 1, 2).toInt()
                current.hh = substring(textDate, tPos + 1, 2).toDouble()
                current.nn = substring(textDate, tPos + 4, 2).toInt()
                current.ss = substring(textDate, tPos + 7, 2).toDouble()
            }
            else {
                tPos = indexOfOneBased(1, textDate, " ")
                if (tPos == 0) textDate += " 00:00:00"
                tPos = indexOfOneBased(1, textDate, " ")

                if (ymd.not()) {
                    // For 09/05/2024 10:30:15 the space is at 11, so the year is read from 7 for 4
                    // characters and the time from 12, 15 and 18.
                    current.yy = substring(textDate, 0 + 7, tPos - 7).toInt()
                    current.mm = substring(textDate, 0 + 4, 2).toInt()
                    current.dd = substring(textDate, 0 + 1, 2).toInt()
                    current.hh = substring(textDate, tPos + 1, 2).toDouble()
                    current.nn = substring(textDate, tPos + 4, 2).toInt()
                    current.ss = substring(textDate, tPos + 7, 2).toDouble()
                } else {
                    // A leading minus is kept in the year, e.g. -500/01/02 has its slash at 5, so
                    // y2 is 4 and the year text is -500.
                    val negativeYear = pick(takeFirst(textDate,1) == "-", 1.0, 0.0).toInt()
                    val slashPos = indexOfOneBased(1, textDate, "/")
                    val y1 = slashPos - 1 - negativeYear
                    val y2 = y1 + negativeYear
                    current.yy = substring(textDate, 0 + 1, y2).toInt()
                    current.mm = substring(textDate, 0 + y2 + 2, 2).toInt()
                    current.dd = substring(textDate, 0 + y2 + 5, 2).toInt()
                    current.hh = substring(textDate, 0 + y2 + 8, 2).toDouble()
                    current.nn = substring(textDate, 0 + y2 + 11, 2).toInt()
                    current.ss = substring(textDate, 0 + y2 + 14, 2).toDouble()
                }
            }
        }
    }

    @JvmStatic
    fun toWeekdayIndex(dateBase: Long, isJulianDay : Boolean = true): Int {
        // Day of the week; the input is a Julian day number unless isJulianDay is false
        val dayNumber = if (isJulianDay) dateBase - 2_415_018.0 else dateBase.toDouble()
        // Julian input is shifted by the offset toJulianDayNumber adds, so both kinds of input
        // count from the same day 0.
        return remainder (dayNumber, 7.0, true).toInt()
    }

    @JvmStatic
    fun toDayNumber(year: Int, month: Int, day: Int): Long {
        // Calculate day number (0 is 1899-12-30) from a Gregorian date
        val rem400 = 146097
        // Day counts of 100 and 4 Gregorian years; the 400-year count above is 146097.
        val rem100 = 36524
        val rem4 = 1461

        val monthIndex = month - 1
        val leapYear = isLeapYear(year)

        val ym1 = year - 1
        val sub400 = floorToInt((ym1.toDouble() / 400.0))
        val off400 = ym1 - sub400 * 400
        val sub100 = floorToInt((off400.toDouble() / 100.0))
        val off100 = off400 - sub100 * 100
        val sub4 = floorToInt(off100.toDouble() / 4.0)
        val off4 = off100 - sub4 * 4
        // Years before this one are split into 400-, 100- and 4-year blocks; the leftover 0 to 3
        // years times 365.25, truncated, gives 0, 365, 730 or 1095 days.
        val wholeYears = (sub4 * rem4 + (sub100 * rem100 + sub400 * rem400)).toLong() + truncateToInt(off4.toDouble() * 365.25)

        // Days of the year before the month
        var daysBeforeMonth = 59
        // Days before the month, with February counted as 28. From March on, (monthIndex - 2) * 30.6
        // rounded gives April 90, June 151 and December 334. The leap day is added below only from
        // March.
        when (monthIndex) {
            0 -> daysBeforeMonth = 0
            1 -> daysBeforeMonth = 31
            2 -> daysBeforeMonth = 59
            else -> daysBeforeMonth = 59 + roundTo((monthIndex - 2) * 30.6, 0).toInt()
        }

        // For 1900-01-01 the blocks give 693595 days for 1899 years; with day 1 and the offset
        // subtracted the result is 2, two days after 1899-12-30.
        val result = wholeYears + (daysBeforeMonth + (if (monthIndex <= 1) 0 else leapYear)) + day - 693594

        return result
    }

    @JvmStatic
    fun monthName(month: Int, enar:String, short:Boolean = false, ma: Boolean = true): String {
        var name : String

        if (enar == "ar") {
            name = arrayOf(
                "",
                "يناير",
                "فبراير",
                "مارس",
                "أبريل",
                "مايو",
                "يونيو",
                "يوليو",
                "أغسطس",
                "سبتمبر",
                "أكتوبر",
                "نوفمبر",
                "ديسمبر")[month]
            if (ma) name += " (" + gregorianMonthAltName(month) + ")"
        }
        else {
            name = arrayOf(
                "",
                "January",
                "February",
                "March",
                "April",
                "May",
                "June",
                "July",
                "August",
                "September",
                "October",
                "November",
                "December")[month]
            if (short) name = takeFirst(name,3)
        }

        return name
    }

    @JvmStatic
    fun gregorianMonthAltName(month: Int): String {
        // Alternative month names indexed 1 to 12 like monthName.
        return arrayOf(
            "",
            "كانون الثاني",
            "شباط",
            "آذار",
            "نيسان",
            "أيار",
            "حزيران",
            "تموز",
            "آب",
            "أيلول",
            "تشرين الأول",
            "تشرين الثاني",
            "كانون الأول")[month]
    }


    @JvmStatic
    fun weekdayName(weekDay: Int, enar: String): String {
        // Weekday 1 is Sunday and 7 is Saturday; index 0 gives an empty name.
        return if (enar == "ar") {
                    arrayOf(
                    "",
                    "الأحد",
                    "الإثنين",
                    "الثلاثاء",
                    "الأربعاء",
                    "الخميس",
                    "الجمعة",
                    "السبت")[weekDay]
            }
            else {
                arrayOf(
                "",
                "Sunday",
                "Monday",
                "Tuesday",
                "Wednesday",
                "Thursday",
                "Friday",
                "Saturday")[weekDay]
        }
    }

    @JvmStatic
    fun isLeapYear(year: Int): Int {
        // Check if year is leap
        val yearValue = year.toDouble()
        var isLeapYear = 0
        if ((remainder(yearValue, 4.0, false) == 0.0 && remainder(yearValue, 100.0, false) != 0.0) || remainder(yearValue, 400.0, false) == 0.0) isLeapYear = 1
        return isLeapYear
    }

    @JvmStatic
    fun toJulianDayNumber(year: Int, month: Int, day: Int): Long {
        // Convert Gregorian date to Julian day number
        val result = toDayNumber(year, month, day) + 2_415_018
        return result
    }

    @JvmStatic
    fun islamicToJulianDay(year: Int, month: Int, day: Int): Long {
        // Convert Hijri date to Julian day number
        val cyc = floorToInt((year - 1) / 30.0)
        val yel = remainder((year - 1).toDouble(), 30.0).toInt()

        // Whole 30-year cycles of 10631 days, plus rounded 354.367-day years and 29.51-day months;
        // Hijri year 1, month 1, day 1 gives 1948439.
        val result = roundTo(29.51 * (month - 1), 0) + (roundTo(354.367 * yel) + (10631 * cyc).toDouble() + day) + 1948438

        return result.toLong()
    }

    @JvmStatic
    fun dayNumberToGregorianString(dayNumber: Long): String {
        // Convert day number (0 is 1899-12-30) to gregorian short string
        var jr1: Long
        var jr2: Long

        // Days before each month in a common year; the leap day is added from March on.
        val monthDaysAfterTable = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365, 396)

        var daysFromYearOne = dayNumber + 693594
        val q400 = floorToInt((daysFromYearOne.toDouble() - 1) / 146097.0)
        jr1 = (daysFromYearOne - 146097 * q400)
        // Clamping keeps the last day of a block, which would divide to 4 centuries or 4 years,
        // inside the final block.
        val q100 = clamp(floorToInt((jr1.toDouble() - 1) / 36524.0), 0, 3)
        jr2 = (jr1 - 36524 * q100)
        val q4 = clamp(floorToInt((jr2.toDouble() - 1) / 1461.0), 0, 24)
        jr1 = (jr2 - q4 * 1461)
        val q1 = clamp(floorToInt((jr1.toDouble() - 1) / 365.0), 0, 3)
        // Day of the year
        jr2 = (jr1 - q1 * 365)
        // Day 2 traces to 400-year blocks 4, centuries 2, 4-year blocks 24, years 3 and day of
        // year 1, giving year 1900.
        val year = q4 * 4 + (q100 * 100 + q400 * 400) + q1 + 1

        // The month is first guessed from 29.5-day months and then corrected by the loop below.
        var monthn = clamp(roundTo((jr2 - 1L).toDouble() / 29.5, 0).toInt(), 0, 11)
        val leapYear = isLeapYear(year)

        // Step back until the month starts before the day of the year
        var mn: Long
        while (true) {
            mn = (monthDaysAfterTable[monthn] + (if (monthn > 1) leapYear else 0)).toLong()
            if (mn < jr2) break
            monthn--
        }

        val day = (jr2 - mn).toInt()

        // Returned as dd/mm/year.
        return  padTwoDigits(day) + "/" + padTwoDigits(monthn + 1) + "/" + formatYear(year)
    }

    @JvmStatic
    fun julianDayToHijriString(jdn: Long): String {
        // Convert Julian day number to Hijri short string

        var q30: Int
        // Reverses islamicToJulianDay: 1948439 leaves a remainder of 1 and yields day 1, month 1
        // of year 1.
        var jr1 = jdn.toDouble() - 1948438

        q30 = floorToInt((jr1-1)/10631.0)
        jr1 = jr1 - q30 * 10631

        var q1 = truncateToInt((jr1 - 1) / 354.0)
        if (q1 > 29) q1 = 29

        // The guessed year is stepped back when its rounded start is not before the remaining day
        // count.
        if ((roundTo(354.367 * q1.toDouble()) >= jr1)) q1--
        jr1 = jr1 - roundTo(354.367 * q1.toDouble())

        q30 = q30 * 30 + q1

        q1 = truncateToInt(jr1 / 29.5)
        if (q1 > 11) q1 = 11

        // Steps back until the month's rounded start lies before the day, so day is at least 1.
        while (roundTo(29.51 * q1.toDouble()) >= jr1) q1--
        val day = (jr1 - roundTo(29.51 * q1.toDouble())).toInt()
        val month = q1
        q30++

        return padTwoDigits(day) + "/" + padTwoDigits(month+1) + "/" + formatYear(q30)
    }

    @JvmStatic
    fun formatGregorianDate(jdn: Long): String {
        // Convert Julian day number to gregorian string date
        return dayNumberToGregorianString(jdn - 2_415_018)
    }

    @JvmStatic
    fun isHijriLeapYear(year: Int): Int {
        // Days of the Hijri year beyond 354 (1 in a leap year)
        var q1 = remainder(year - 1.0, 30.0).toInt() + 1
        var result = roundTo(354.367 * q1)
        q1--
        result -= roundTo(354.367 * q1)
        return (result - 354).toInt()
    }


}
