/*
 * Holds references to the main screen's views. These are three calendar rows (name, date, info),
 * the weekday and step-size labels, and buttons that step the shown date by days, weeks, months or
 * 1, 10 or 100 years, or reset it. Unlike the other bindings here, it also offers inflate, which
 * builds the view tree itself rather than receiving a root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbelix.juliancal.R;

/**
 * Binding of activity_main2, as the data-binding compiler would generate it.
 */
public class ActivityMain2Binding extends ViewDataBinding {
    /**
     * Rows 1 to 3 each show one calendar's name, date and info. DatePickerTest finds the Gregorian
     * date in txtCal3Date, and a long press on a row's date opens the picker for that row.
     */
    public final TextView txtCal1Name;
    public final TextView txtCal1Date;
    public final TextView txtCal1Info;
    public final TextView txtCal2Name;
    public final TextView txtCal2Date;
    public final TextView txtCal2Info;
    public final TextView txtHijriSetting;
    public final TextView txtCal3Name;
    public final TextView txtCal3Date;
    public final TextView txtCal3Info;
    public final TextView txtWeekDay;
    public final TextView txtDay;
    public final TextView txtWeek;
    public final TextView txtMonth;
    public final TextView txtYear;
    /**
     * Minus and Plus pairs step backward and forward. The year buttons come in steps of 1, 10 and
     * 100.
     */
    public final Button btnDayMinus;
    public final Button btnDayPlus;
    public final Button btnWeekMinus;
    public final Button btnWeekPlus;
    public final Button btnMonthMinus;
    public final Button btnMonthPlus;
    public final Button btnYearMinus100;
    public final Button btnYearMinus10;
    public final Button btnYearMinus1;
    public final Button btnYearPlus1;
    public final Button btnYearPlus10;
    public final Button btnYearPlus100;
    public final Button btnToday;
    public final Button btnNow;

    public ActivityMain2Binding(View root) {
        super(root);
        txtCal1Name = root.findViewById(R.id.txtCal1Name);
        txtCal1Date = root.findViewById(R.id.txtCal1Date);
        txtCal1Info = root.findViewById(R.id.txtCal1Info);
        txtCal2Name = root.findViewById(R.id.txtCal2Name);
        txtCal2Date = root.findViewById(R.id.txtCal2Date);
        txtCal2Info = root.findViewById(R.id.txtCal2Info);
        txtHijriSetting = root.findViewById(R.id.txtHijriSetting);
        txtCal3Name = root.findViewById(R.id.txtCal3Name);
        txtCal3Date = root.findViewById(R.id.txtCal3Date);
        txtCal3Info = root.findViewById(R.id.txtCal3Info);
        txtWeekDay = root.findViewById(R.id.txtWeekDay);
        txtDay = root.findViewById(R.id.txtDay);
        txtWeek = root.findViewById(R.id.txtWeek);
        txtMonth = root.findViewById(R.id.txtMonth);
        txtYear = root.findViewById(R.id.txtYear);
        btnDayMinus = root.findViewById(R.id.btnDayMinus);
        btnDayPlus = root.findViewById(R.id.btnDayPlus);
        btnWeekMinus = root.findViewById(R.id.btnWeekMinus);
        btnWeekPlus = root.findViewById(R.id.btnWeekPlus);
        btnMonthMinus = root.findViewById(R.id.btnMonthMinus);
        btnMonthPlus = root.findViewById(R.id.btnMonthPlus);
        btnYearMinus100 = root.findViewById(R.id.btnYearMinus100);
        btnYearMinus10 = root.findViewById(R.id.btnYearMinus10);
        btnYearMinus1 = root.findViewById(R.id.btnYearMinus1);
        btnYearPlus1 = root.findViewById(R.id.btnYearPlus1);
        btnYearPlus10 = root.findViewById(R.id.btnYearPlus10);
        btnYearPlus100 = root.findViewById(R.id.btnYearPlus100);
        btnToday = root.findViewById(R.id.btnToday);
        btnNow = root.findViewById(R.id.btnNow);
    }

    /**
     * Inflates activity_main2 with no parent and without attaching it. The caller must therefore
     * install the binding's root itself, e.g. through setContentView.
     */
    public static ActivityMain2Binding inflate(LayoutInflater inflater) {
        return new ActivityMain2Binding(inflater.inflate(R.layout.activity_main2, null, false));
    }
}
