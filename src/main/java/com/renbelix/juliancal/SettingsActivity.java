/*
 * Settings screen with one spinner for the Hijri adjustment. It applies the same fixed font scale
 * and density as the main screen and sets localized title texts. It then loads the stored defaults
 * into a holder and selects the spinner item given by the first default's value. Only after that
 * does it attach HijriAdjustListener, which saves each change and refreshes the same holder.
 */
package com.renbelix.juliancal;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.calendar.AppState;
import app.calendar.ValueText;
import app.calendar.DateUtils;

import databinding.ActivitySettingsBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsActivity extends AppCompatActivity {
    public ActivitySettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration conf = getResources().getConfiguration();
            conf.fontScale = 1.0f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = conf.fontScale * metrics.density;
            conf.densityDpi = DateUtils.densityBucket((int) getResources().getDisplayMetrics().xdpi);
            // This runs before inflation, so the settings layout uses font scale 1 and the
            // computed density.
            getBaseContext().getResources().updateConfiguration(conf, metrics);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivitySettingsBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.activity_settings, null, false);
        this.binding = inflate;
        setContentView(getBinding().getRoot());
        setTitle(Intrinsics.areEqual(AppState.lang, "ar") ? "التقويم اليولياني" : "Julian Calendar");
        String[] arlabels = {"الضبط", "ضبط الهجري القمري"};
        String[] enlabels = {"Settings", "Hijri lunar setting"};
        String[] strArr = arlabels;
        if (!Intrinsics.areEqual(AppState.lang, "ar")) {
            strArr = enlabels;
        }
        getBinding().tvTitle.setText(strArr[0]);
        getBinding().tvSubtitle.setText(strArr[1]);
        // The ObjectRef is shared with the listener, so a list the listener reloads replaces this
        // one.
        ObjectRef<ArrayList<ValueText>> ref = new ObjectRef<>();
        ref.element = AppState.database().loadDefaults();
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                Intrinsics.areEqual(AppState.lang, "ar") ? R.array.HijriAdjAr : R.array.HijriAdjEn, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getBinding().spinnerHijriAdj.setAdapter(adapter);
        // The first default's value is used as the item position. The list must be non-empty and
        // the value must be within the adapter's range.
        getBinding().spinnerHijriAdj.setSelection(ref.element.get(0).value);
        // The listener is attached after the initial selection is set.
        getBinding().spinnerHijriAdj.setOnItemSelectedListener(new HijriAdjustListener(ref, this));
    }

    public final ActivitySettingsBinding getBinding() {
        ActivitySettingsBinding activitySettingsBinding = this.binding;
        if (activitySettingsBinding != null) {
            return activitySettingsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
