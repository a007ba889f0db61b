/*
 * Holds references to the settings screen's title, subtitle, Hijri adjustment spinner and preview
 * text, found once by id.
 */
package databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renbelix.juliancal.R;

/**
 * Binding of activity_settings, as the data-binding compiler would generate it.
 */
public class ActivitySettingsBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final Spinner spinnerHijriAdj;
    public final TextView tvHijriPreview;

    public ActivitySettingsBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvSubtitle = root.findViewById(R.id.tvSubtitle);
        // The field name differs from its layout id, cmbHijriAdj.
        spinnerHijriAdj = root.findViewById(R.id.cmbHijriAdj);
        tvHijriPreview = root.findViewById(R.id.tvHijriPreview);
    }
}
