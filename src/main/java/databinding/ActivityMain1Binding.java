/*
 * Holds references to the converter screen's views: one day/month/year EditText triple per
 * calendar, a label and a details line for each, and a weekday line. All of them are found once by
 * id in the constructor. Clicking a field of one triple, or leaving it, converts that date into
 * the other two triples.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbelix.juliancal.R;

/**
 * Binding of activity_main1, as the data-binding compiler would generate it.
 */
public class ActivityMain1Binding extends ViewDataBinding {
    /**
     * Julian row. The Hijri and Gregorian rows follow the same pattern, and their entries are
     * clamped to the month and year range before converting.
     */
    public final TextView tvJulianLabel;
    public final EditText etJulianDay;
    public final EditText etJulianMonth;
    public final EditText etJulianYear;
    public final TextView tvHijriLabel;
    public final EditText etHijriDay;
    public final EditText etHijriMonth;
    public final EditText etHijriYear;
    public final TextView tvGregLabel;
    public final EditText etGregDay;
    public final EditText etGregMonth;
    public final EditText etGregYear;
    /**
     * Weekday of the converted date, e.g. "Friday" for Julian 1/1/2000.
     */
    public final TextView tvWeekday;
    /**
     * Month and year facts, e.g. "January (Aries) 31 days, leap year 366 days".
     */
    public final TextView tvJulianDetails;
    public final TextView tvHijriDetails;
    public final TextView tvGregDetails;

    public ActivityMain1Binding(View root) {
        super(root);
        tvJulianLabel = root.findViewById(R.id.tvJulianLabel);
        etJulianDay = root.findViewById(R.id.etJulianDay);
        etJulianMonth = root.findViewById(R.id.etJulianMonth);
        etJulianYear = root.findViewById(R.id.etJulianYear);
        tvHijriLabel = root.findViewById(R.id.tvHijriLabel);
        etHijriDay = root.findViewById(R.id.etHijriDay);
        etHijriMonth = root.findViewById(R.id.etHijriMonth);
        etHijriYear = root.findViewById(R.id.etHijriYear);
        tvGregLabel = root.findViewById(R.id.tvGregLabel);
        etGregDay = root.findViewById(R.id.etGregDay);
        etGregMonth = root.findViewById(R.id.etGregMonth);
        etGregYear = root.findViewById(R.id.etGregYear);
        tvWeekday = root.findViewById(R.id.tvWeekday);
        tvJulianDetails = root.findViewById(R.id.tvJulianDetails);
        tvHijriDetails = root.findViewById(R.id.tvHijriDetails);
        tvGregDetails = root.findViewById(R.id.tvGregDetails);
    }
}
