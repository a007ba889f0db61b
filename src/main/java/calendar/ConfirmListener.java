package calendar;

import android.view.View;

import app.calendar.CalendarUtils;
import app.calendar.IslamicCalendarKt;
import app.calendar.Text2DateType;

import com.renbelix.juliancal.DatePickerActivity;

import z0.c_2;

/**
 * OK: hands the committed date back through CalendarUtils.current, where the main screen's
 * onResume reads it, and closes the picker.
 */
public final class ConfirmListener implements View.OnClickListener {
    public final c_2 $Y;
    public final c_2 $D0;
    public final c_2 $D1;
    public final DatePickerActivity $t;

    public ConfirmListener(c_2 $Y, c_2 $D0, c_2 $D1, DatePickerActivity $t) {
        this.$Y = $Y;
        this.$D0 = $D0;
        this.$D1 = $D1;
        this.$t = $t;
    }

    @Override
    public void onClick(View view) {
        Text2DateType current = CalendarUtils.current;
        current.dataSource = "DatePicker";
        current.calType = this.$t.calendarType;
        current.yy = this.$Y.d;
        current.mm = this.$D0.d;
        current.dd = this.$D1.d;
        current.txtDate = IslamicCalendarKt.padTwoDigits(this.$D1.d) + "/" + IslamicCalendarKt.padTwoDigits(this.$D0.d)
                + "/" + IslamicCalendarKt.formatYear(this.$Y.d);
        this.$t.finish();
    }
}
