/*
 * Packs the picker's chosen year, month and day into the shared CalendarUtils.current record and
 * closes the screen. The three IntRef boxes are shared with the picker's other listeners, so the
 * values read here are whatever those listeners last wrote.
 */
package calendar;

import android.view.View;

import app.calendar.CalendarUtils;
import app.calendar.DateUtils;
import app.calendar.Text2DateType;

import com.renbelix.juliancal.DatePickerActivity;

import kotlin.jvm.internal.Ref.IntRef;

/**
 * OK: hands the committed date back through CalendarUtils.current, where the main screen's
 * onResume reads it, and closes the picker.
 */
public final class ConfirmListener implements View.OnClickListener {
    public final IntRef $Y;
    public final IntRef $D0;
    public final IntRef $D1;
    public final DatePickerActivity $t;

    public ConfirmListener(IntRef $Y, IntRef $D0, IntRef $D1, DatePickerActivity $t) {
        this.$Y = $Y;
        this.$D0 = $D0;
        this.$D1 = $D1;
        this.$t = $t;
    }

    @Override
    public void onClick(View view) {
        // The shared record is changed field by field, not replaced, so any code holding the same
        // object sees the new values.
        Text2DateType current = CalendarUtils.current;
        current.dataSource = "DatePicker";
        current.calType = this.$t.calendarType;
        current.yy = this.$Y.element;
        current.mm = this.$D0.element;
        current.dd = this.$D1.element;
        // Day first, then month, then year. Example: $Y 5, $D0 3, $D1 7 gives "07/03/0005", since
        // formatYear pads years shorter than four digits.
        current.txtDate = DateUtils.padTwoDigits(this.$D1.element) + "/" + DateUtils.padTwoDigits(this.$D0.element)
                + "/" + DateUtils.formatYear(this.$Y.element);
        this.$t.finish();
    }
}
