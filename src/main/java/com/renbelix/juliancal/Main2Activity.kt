/*
 * Shows one day in three calendars at once (Julian, lunar Hijri and Gregorian), each on its own
 * row with date, name and month or year info, and lets the user step through days, weeks and
 * months or pick a date. The single source of truth is AppState.julianDay: every button changes
 * it, and updateDates redraws all three rows from it. AppState.mode records which row is active (3
 * for the Julian row, 6 for the Hijri row, 2 for the Gregorian row) and decides the year bounds,
 * the highlighted row and where the year value is read. onResume rebuilds julianDay from a picked
 * date or from the shown Gregorian date before redrawing.
 */
package com.renbelix.juliancal

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.calendar.*
import app.calendar.CalendarUtils.current
import app.calendar.CalendarUtils.dayNumberToGregorianString
import app.calendar.CalendarUtils.formatGregorianDate
import app.calendar.CalendarUtils.isHijriLeapYear
import app.calendar.CalendarUtils.isLeapYear
import app.calendar.CalendarUtils.islamicToJulianDay
import app.calendar.CalendarUtils.julianDayToHijriString
import app.calendar.CalendarUtils.monthName
import app.calendar.CalendarUtils.normalizeInputDate
import app.calendar.CalendarUtils.parseInputDate
import app.calendar.CalendarUtils.reverseDateParts
import app.calendar.CalendarUtils.toDayNumber
import app.calendar.CalendarUtils.toJulianDayNumber
import app.calendar.CalendarUtils.toWeekdayIndex
import app.calendar.CalendarUtils.weekdayName
import app.calendar.DateUtils.*
import databinding.ActivityMain2Binding
import java.time.LocalDate
import java.util.Locale

class Main2Activity : AppCompatActivity() {

    /**
     * Year bounds for the active row, filled by updateYearRange; they stay 0 until a mode has been
     * applied.
     */
    var minYear = 0
    var maxYear = 0
    lateinit var binding: ActivityMain2Binding

    companion object {
        // Days in the given month of the currently selected calendar
        @JvmStatic
        fun daysInCurrentMonth(year: Int, month: Int): Int {
            // Any mode other than 2, 3 or 6 gives 0 days.
            return when (AppState.mode) {
                2 -> gregorianDaysInMonth(year, month)
                3 -> julianDaysInMonth(year, month)
                6 -> hijriDaysInMonth(year, month)
                else -> 0
            }
        }
    }

    fun showToday() {
        // The day number comes from today's Gregorian year, month and day.
        val now = LocalDate.now()
        // toDayNumber counts are shifted by 2415018 to get AppState.julianDay, and the same
        // constant is subtracted before dayNumberToGregorianString. Both directions must use the same
        // value or dates drift.
        AppState.julianDay = toDayNumber(now.year, now.monthValue, now.dayOfMonth) + 2415018L
        updateDates()
        AppState.yearValue = getYearValue()
    }

    /**
     * Each applyMode function sets the mode first, because updateYearRange and getYearValue both
     * read AppState.mode. It then paints the chosen row with colorWhite and the other two with
     * colorWhiteLite. Here the Gregorian row (txtCal3) is highlighted.
     */
    fun applyModeTwo() {
        AppState.mode = 2
        updateYearRange()
        AppState.yearValue = getYearValue()
        val light = resources.getColor(R.color.colorWhite)
        val lite = resources.getColor(R.color.colorWhiteLite)
        binding.txtCal1Date.setTextColor(lite)
        binding.txtCal1Name.setTextColor(lite)
        binding.txtCal1Info.setTextColor(lite)
        binding.txtCal2Date.setTextColor(lite)
        binding.txtCal2Name.setTextColor(lite)
        binding.txtCal2Info.setTextColor(lite)
        binding.txtCal3Date.setTextColor(light)
        binding.txtCal3Name.setTextColor(light)
        binding.txtCal3Info.setTextColor(light)
    }

    /**
     * Highlights the Julian row (txtCal1) and gives it the Gregorian year bounds.
     */
    fun applyModeThree() {
        AppState.mode = 3
        updateYearRange()
        AppState.yearValue = getYearValue()
        val light = resources.getColor(R.color.colorWhite)
        val lite = resources.getColor(R.color.colorWhiteLite)
        binding.txtCal1Date.setTextColor(light)
        binding.txtCal1Name.setTextColor(light)
        binding.txtCal1Info.setTextColor(light)
        binding.txtCal2Date.setTextColor(lite)
        binding.txtCal2Name.setTextColor(lite)
        binding.txtCal2Info.setTextColor(lite)
        binding.txtCal3Date.setTextColor(lite)
        binding.txtCal3Name.setTextColor(lite)
        binding.txtCal3Info.setTextColor(lite)
    }

    /**
     * Highlights the Hijri row (txtCal2) and switches to the 1000 to 9666 year range.
     */
    fun applyModeSix() {
        AppState.mode = 6
        updateYearRange()
        AppState.yearValue = getYearValue()
        val light = resources.getColor(R.color.colorWhite)
        val lite = resources.getColor(R.color.colorWhiteLite)
        binding.txtCal1Date.setTextColor(lite)
        binding.txtCal1Name.setTextColor(lite)
        binding.txtCal1Info.setTextColor(lite)
        binding.txtCal2Date.setTextColor(light)
        binding.txtCal2Name.setTextColor(light)
        binding.txtCal2Info.setTextColor(light)
        binding.txtCal3Date.setTextColor(lite)
        binding.txtCal3Name.setTextColor(lite)
        binding.txtCal3Info.setTextColor(lite)
    }

    /**
     * Reads the year from the shown date text of the active row. The text goes through
     * reverseDateParts, and the first four characters of the result are parsed as the year.
     */
    fun getYearValue(): Int {
        val value = when (AppState.mode) {
            2 -> takeFirst(reverseDateParts(binding.txtCal3Date.text.toString()), 4)
            3 -> takeFirst(reverseDateParts(binding.txtCal1Date.text.toString()), 4)
            6 -> takeFirst(reverseDateParts(binding.txtCal2Date.text.toString()), 4)
            else -> ""
        }
        return value.toInt()
    }

    /**
     * Modes 2 and 3 share the same bounds. Any other mode leaves minYear and maxYear unchanged.
     */
    fun updateYearRange() {
        when (AppState.mode) {
            2, 3 -> {
                minYear = 1591
                maxYear = 9999
            }
            6 -> {
                minYear = 1000
                maxYear = 9666
            }
        }
    }

    /**
     * Redraws every row from AppState.julianDay. Only the Hijri conversion adds AppState.offset,
     * so a manual Hijri correction shifts that row alone.
     */
    fun updateDates() {
        binding.txtCal1Date.text = normalizeInputDate(julianDayToJulianString(AppState.julianDay), AppState.lang)
        binding.txtCal2Date.text = normalizeInputDate(julianDayToHijriString(AppState.julianDay + AppState.offset), AppState.lang)
        binding.txtCal3Date.text = normalizeInputDate(formatGregorianDate(AppState.julianDay), AppState.lang)
        // The reversed Gregorian text is cut into fields at start 1 length 4, start 6 length 2 and
        // start 9 length 2, which are used as year, month and day. The weekday is then taken from
        // a fresh day number built from them.
        val d = reverseDateParts(binding.txtCal3Date.text.toString())
        val index = toWeekdayIndex(
            toJulianDayNumber(
                substring(d, 1, 4).toInt(),
                substring(d, 6, 2).toInt(),
                substring(d, 9, 2).toInt()
            ),
        )
        binding.txtWeekDay.text = weekdayName(index, AppState.lang)

        // الهجري
        var plus: String
        val mny = if (AppState.lang == "ar") "ضبط الهجري القمري" else "Lunar Hijri setting"
        // Builds the Hijri-correction caption. For offset -1 the sign is "-", and Math.abs gives
        // 1.0, whose text "1.0" has length 3, so takeFirst gets count 1 and the caption ends in
        // "(-1)".
        val offsetHd = AppState.offset.toDouble()
        plus = if (offsetHd < 0) "-" else if (offsetHd == 0.0) "" else "+"
        plus = if (offsetHd != 0.0)
            "($plus${takeFirst(Math.abs(offsetHd).toString(), Math.abs(offsetHd).toString().length - 2)})"
        else
            ""
        // With no offset the caption is blank, so the setting line disappears.
        binding.txtHijriSetting.text = if (offsetHd != 0.0) (mny + " " + plus).trim() else ""

        // The Julian info line reads year and month from the shown Julian text with the same field
        // positions as the Gregorian date above.
        val julianDate = reverseDateParts(binding.txtCal1Date.text.toString())
        val jy = substring(julianDate, 1, 4).toInt()
        val jm = substring(julianDate, 6, 2).toInt()
        // A result below 1 is shown as a 365-day simple year; anything else is shown as a 366-day
        // leap year.
        val leap = isJulianLeapYear(jy)
        val monthJul = monthName(jm, AppState.lang, false, true)
        val dayJul = julianDaysInMonth(jy, jm)
        binding.txtCal1Info.text = if (AppState.lang == "ar")
            StringBuilder().append(monthJul).append(' ').append(dayJul).append(" يوم ، سنة ").append(if (leap < 1) "بسيطة 365" else "كبيسة 366").append(" يوم").toString()
        else
            StringBuilder().append(monthJul).append(' ').append(dayJul).append(" days, ").append(if (leap < 1) "simple year 365" else "leap year 366").append(" days").toString()

        // الهجري القمري
        val hijriDate = reverseDateParts(binding.txtCal2Date.text.toString())
        val y = substring(hijriDate, 1, 4).toInt()
        val m = substring(hijriDate, 6, 2).toInt()
        // The Hijri year result is read the same way, below 1 being a 354-day year and otherwise
        // 355.
        val leapMode = isHijriLeapYear(y)
        val monthHq = hijriMonthName(m, AppState.lang, true)
        val dayHq = hijriDaysInMonth(y, m)
        binding.txtCal2Info.text = if (AppState.lang == "ar")
            StringBuilder().append(monthHq).append(' ').append(dayHq).append(" يوم ، سنة ").append(if (leapMode < 1) "بسيطة 354" else "كبيسة 355").append(" يوم").toString()
        else
            StringBuilder().append(monthHq).append(' ').append(dayHq).append(" days, ").append(if (leapMode < 1) "simple year 354" else "leap year 355").append(" days").toString()

        // الميلادي الجريجوري
        val gregorianDate = reverseDateParts(binding.txtCal3Date.text.toString())
        // The Gregorian info line uses its own leap test and month lengths but the same 365/366
        // wording as the Julian row.
        val yearGre = substring(gregorianDate, 1, 4).toInt()
        val monthGreg = substring(gregorianDate, 6, 2).toInt()
        val leapGre = isLeapYear(yearGre)
        val monthGrg = monthName(monthGreg, AppState.lang, false, true)
        val dayGrg = gregorianDaysInMonth(yearGre, monthGreg)
        binding.txtCal3Info.text = if (AppState.lang == "ar")
            StringBuilder().append(monthGrg).append(' ').append(dayGrg).append(" يوم ، سنة ").append(if (leapGre < 1) "بسيطة 365" else "كبيسة 366").append(" يوم").toString()
        else
            StringBuilder().append(monthGrg).append(' ').append(dayGrg).append(" days, ").append(if (leapGre < 1) "simple year 365" else "leap year 366").append(" days").toString()
    }

    /**
     * Sets the activity title and all fixed captions in the current language.
     */
    fun updateLabels() {
        title = if (AppState.lang == "ar") "التقويم اليولياني" else "Julian Calendar"
        // Both arrays must keep the same order, because indexes 0 to 7 map to the three row names,
        // the four step labels and the Now button.
        val titles = arrayOf("ميلادي يولياني", "هجري قمري", "ميلادي جريجوري", "يوم", "أسبوع", "شهر", "سنة", "الآن")
        val titlesEn = arrayOf("Julian", "Hijri Lunar", "Gregorian", "Day", "Week", "Month", "Year", "Now")
        val lang = if (AppState.lang == "ar") titles else titlesEn
        binding.txtCal1Name.text = lang[0]
        binding.txtCal2Name.text = lang[1]
        binding.txtCal3Name.text = lang[2]
        binding.txtDay.text = lang[3]
        binding.txtWeek.text = lang[4]
        binding.txtMonth.text = lang[5]
        binding.txtYear.text = lang[6]
        binding.btnNow.text = lang[7]
    }

    /**
     * Before inflating the layout, font scaling is pinned to 1 and densityDpi is replaced by
     * densityBucket of the screen's horizontal dpi, so text size ignores the user's font-size
     * setting.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val configuration = resources.configuration
            configuration.fontScale = 1f
            val metrics = resources.displayMetrics
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            configuration.densityDpi = densityBucket(resources.displayMetrics.xdpi.toInt())
            baseContext.resources.updateConfiguration(configuration, metrics)
        }
        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // The helper must be set before the first AppState.database() call below.
        AppState.helper = DatabaseHelper(this)
        var databaseRecord = AppState.database().loadDefaults()
        // On first run the Defaults table is empty. One row is inserted with HAd 0 and the device
        // language, Arabic only when the locale's display language is the Arabic word, and then
        // the table is reloaded so databaseRecord[0] exists.
        if (databaseRecord.isEmpty()) {
            val defaultLang = Locale.getDefault().displayLanguage
            AppState.setLanguage(if (defaultLang == "العربية") "ar" else "en")
            val helper = AppState.database()
            val lang = AppState.lang
            val db = helper.writableDatabase
            val values = ContentValues()
            values.put("HAd", 0)
            values.put("Lan", lang)
            db.insert("Defaults", null, values)
            databaseRecord = AppState.database().loadDefaults()
        }
        // Only the first stored row is used, supplying the language text and the Hijri offset
        // value.
        val d = databaseRecord[0]
        DateState.assign(d)
        AppState.setLanguage(DateState.state.text)
        AppState.offset = DateState.state.value
        // Stored values above 2 mean negative offsets: 3 becomes -1 and 4 becomes -2, while 0, 1
        // and 2 stay as they are.
        if (AppState.offset > 2) {
            AppState.offset = (AppState.offset - 2) * -1
        }
        // The splash screen, labels and today's date are set up only on the first creation in the
        // process. Later recreations keep the existing julianDay, which onResume then redraws.
        AppState.launchCount++
        if (AppState.launchCount == 1) {
            startActivity(Intent(this, SplashActivity::class.java))
            updateLabels()
            showToday()
        }
        // Limits are kept as day numbers, from Hijri 1000-01-01 to Gregorian 9999-12-31.
        AppState.minJulian = islamicToJulianDay(1000, 1, 1)
        AppState.maxJulian = toJulianDayNumber(9999, 12, 31)
        updateYearRange()

        // Day, week and month buttons move julianDay by 1, 7 and 30 days and redraw; a month step
        // is a fixed 30 days, not a calendar month.
        binding.btnDayMinus.setOnClickListener { AppState.julianDay -= 1; updateDates() }
        binding.btnDayPlus.setOnClickListener { AppState.julianDay += 1; updateDates() }
        binding.btnToday.setOnClickListener { showToday() }

        // Tapping any part of a row makes that row active; the year value is read again after the
        // mode change and the dates are redrawn.
        binding.txtCal1Date.setOnClickListener { applyModeThree(); AppState.yearValue = getYearValue(); updateDates() }
        binding.txtCal1Name.setOnClickListener { applyModeThree(); AppState.yearValue = getYearValue(); updateDates() }
        binding.txtCal1Info.setOnClickListener { applyModeThree(); AppState.yearValue = getYearValue(); updateDates() }

        binding.txtCal2Date.setOnClickListener { applyModeSix(); AppState.yearValue = getYearValue(); updateDates() }
        binding.txtCal2Name.setOnClickListener { applyModeSix(); AppState.yearValue = getYearValue(); updateDates() }
        binding.txtCal2Info.setOnClickListener { applyModeSix(); AppState.yearValue = getYearValue(); updateDates() }

        binding.txtCal3Date.setOnClickListener { applyModeTwo(); AppState.yearValue = getYearValue(); updateDates() }
        binding.txtCal3Name.setOnClickListener { applyModeTwo(); AppState.yearValue = getYearValue(); updateDates() }
        binding.txtCal3Info.setOnClickListener { applyModeTwo(); AppState.yearValue = getYearValue(); updateDates() }

        // Year steps stop below the bound rounded to the step. With maxYear 9999, +100 is allowed
        // only while yearValue is under 9900 (9999 - 99), and +10 only under 9990.
        binding.btnYearPlus100.setOnClickListener { if (AppState.yearValue < maxYear - maxYear % 100) AppState.yearValue += 100; updateDates() }
        binding.btnYearPlus10.setOnClickListener { if (AppState.yearValue < maxYear - maxYear % 10) AppState.yearValue += 10; updateDates() }
        binding.btnYearPlus1.setOnClickListener { if (AppState.yearValue < maxYear) AppState.yearValue += 1; updateDates() }
        binding.btnYearMinus1.setOnClickListener { if (AppState.yearValue > minYear) AppState.yearValue -= 1; updateDates() }
        // The lower test adds minYear modulo the step. With minYear 1591, -10 needs yearValue
        // above 1592 and -100 above 1682; with 1000 both tests compare against 1000.
        binding.btnYearMinus10.setOnClickListener { if (AppState.yearValue > minYear + minYear % 10) AppState.yearValue -= 10; updateDates() }
        binding.btnYearMinus100.setOnClickListener { if (AppState.yearValue > minYear + minYear % 100) AppState.yearValue -= 100; updateDates() }

        binding.btnMonthMinus.setOnClickListener { AppState.julianDay -= 30; updateDates() }
        binding.btnMonthPlus.setOnClickListener { AppState.julianDay += 30; updateDates() }

        binding.btnNow.setOnClickListener { showToday() }
        binding.btnWeekPlus.setOnClickListener { AppState.julianDay += 7; updateDates() }
        binding.btnWeekMinus.setOnClickListener { AppState.julianDay -= 7; updateDates() }

        // A long press opens the picker in that row's own calendar type and returns true to
        // consume the event.
        binding.txtCal1Date.setOnLongClickListener { openDatePicker(3, binding.txtCal1Date.text) }
        binding.txtCal2Date.setOnLongClickListener { openDatePicker(6, binding.txtCal2Date.text) }
        binding.txtCal3Date.setOnLongClickListener { openDatePicker(2, binding.txtCal3Date.text) }
    }

    // Opens the picker on a row's shown date in that row's calendar; Arabic rows show year-first.
    fun openDatePicker(calType: Int, text: CharSequence): Boolean {
        // The chosen calendar type and the parsed date are left in the shared current object for
        // DatePickerActivity to read.
        current.calType = calType
        parseInputDate(text.toString(), AppState.lang == "ar")
        startActivity(Intent(this, DatePickerActivity::class.java))
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main2_menu, menu)
        // Menu titles are replaced only in English mode. The language item shows the other
        // language's name, so it reads in Arabic here.
        if (AppState.lang != "ar") {
            menu?.findItem(R.id.menuLang)?.title = "العربية"
            menu?.findItem(R.id.menuOtherForm)?.title = "Other form"
            menu?.findItem(R.id.menuSettings)?.title = "Settings"
            menu?.findItem(R.id.menuAppShare)?.title = "App share"
            menu?.findItem(R.id.menuAppRating)?.title = "App rating"
            menu?.findItem(R.id.menuAbout)?.title = "About app"
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var intent: Intent? = null
        when (item.itemId) {
            R.id.menuLang -> {
                // Flips the language, writes it into the stored defaults row while keeping the
                // stored offset value, and reloads the defaults.
                AppState.setLanguage(if (AppState.lang == "ar") "en" else "ar")
                AppState.defaults = AppState.database().loadDefaults()
                val d = AppState.defaults[0]
                DateState.assign(d)
                DateState.state.text = AppState.lang
                AppState.database().updateDefaults(ValueText(DateState.state.value, DateState.state.text), "")
                AppState.defaults = AppState.database().loadDefaults()
                // The shown Gregorian date, cut to its first 10 characters, is parsed back into
                // current so julianDay keeps the same day across the restart.
                val date = reverseDateParts(takeFirst(binding.txtCal3Date.text.toString(), 10))
                current.dataSource = "txtCal3Date"
                current.calType = 2
                parseInputDate(date)
                AppState.julianDay = toDayNumber(current.yy, current.mm, current.dd) + 2415018L
                // The activity finishes and a new Main2Activity is started, so labels, menu and
                // layout are rebuilt in the new language.
                finish()
                intent = Intent(this, Main2Activity::class.java)
            }
            R.id.menuOtherForm -> intent = Intent(this, Main1Activity::class.java)
            R.id.menuSettings -> intent = Intent(this, SettingsActivity::class.java)
            R.id.menuAppShare -> {
                val appLink = "https://play.google.com/store/apps/details?id=$packageName&hl=${AppState.lang}"
                val msg = if (AppState.lang == "ar")
                    "تطبيق التقويم اليولياني للأندرويد\nبرمجة (رامي سالم)\n\n" +
                            "محول بين ثلاثة تقاويم:\n" +
                            "• التقويم الميلادي اليولياني.\n" +
                            "• التقويم الهجري القمري.\n" +
                            "• التقويم الميلادي الجريجوري.\n\n"
                else
                    "Julian calendar app for Android\nDesigned by (Rami Salem)\n\n" +
                            "Convertor among three calendars:\n" +
                            "• Julian solar calendar.\n" +
                            "• Hijri Lunar calendar.\n" +
                            "• Gregorian calendar.\n" + "\n"
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, msg + appLink)
                }
                // The share text is the language-specific description followed by the store page
                // address for this package and language.
                intent = Intent.createChooser(sendIntent, "Share using")
            }
            R.id.menuAppRating -> {
                val url = "https://play.google.com/store/apps/details?id=$packageName&hl=${AppState.lang}"
                // Opens the store page directly and returns without reaching the shared
                // startActivity call.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }
            R.id.menuAbout -> intent = Intent(this, AboutActivity::class.java)
            else -> return super.onOptionsItemSelected(item)
        }
        startActivity(intent)
        return true
    }

    override fun onResume() {
        super.onResume()
        // The locale and labels are applied on every resume, because a language change or settings
        // screen may have run in between.
        setAppLocale(this, AppState.lang)
        updateLabels()
        var resultA = ""
        val data = current
        // When returning from the picker, the picked date is turned into Gregorian text. Gregorian
        // picks are reversed as they are; Julian and Hijri picks become a day number and then
        // Gregorian text, with the shared constant removed before conversion.
        if (data.dataSource == "DatePicker") {
            val date = when (data.calType) {
                2 -> reverseDateParts(data.txtDate)
                3, 6 -> {
                    val jNumber = if (data.calType == 3)
                        julianToJulianDay(data.yy, data.mm, data.dd)
                    else
                        islamicToJulianDay(data.yy, data.mm, data.dd)
                    reverseDateParts(dayNumberToGregorianString(jNumber - 2415018L))
                }
                else -> ""
            }
            resultA = takeFirst(date, 10)
            binding.txtCal3Date.text = normalizeInputDate(resultA, AppState.lang)
            // Marking the source as txtCal3Date stops the same pick from being applied again on a
            // later resume.
            current.dataSource = "txtCal3Date"
            current.calType = 2
            parseInputDate(resultA)
        }

        // Without a new pick, current is refilled from julianDay, so the step below always sees
        // valid fields.
        if (resultA == "") {
            val date = reverseDateParts(dayNumberToGregorianString(AppState.julianDay - 2415018L))
            current.dataSource = "txtCal3Date"
            current.calType = 2
            parseInputDate(date)
        }

        // julianDay is always rebuilt from current here, keeping it in step with what is shown.
        // The same constant is added back after toDayNumber.
        AppState.julianDay = toDayNumber(current.yy, current.mm, current.dd) + 2415018L
        updateDates()
        // Applying the mode again restores the row colours and year bounds after the redraw. With
        // mode 0 nothing is highlighted.
        when (AppState.mode) {
            2 -> applyModeTwo()
            3 -> applyModeThree()
            6 -> applyModeSix()
        }
    }
}
