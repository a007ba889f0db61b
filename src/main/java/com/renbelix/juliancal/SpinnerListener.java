package com.renbelix.juliancal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import z0.c_2;
import z0.d_2;

/**
 * Year spinner handler. It moves the picker to the chosen year, keeping the committed month and
 * day, and redraws the grid.
 */
public final class SpinnerListener implements AdapterView.OnItemSelectedListener {
    public final c_2 $Y;
    public final Spinner $ygb;
    public final c_2 $INI_Y;
    public final c_2 $INI_D0;
    public final c_2 $D0;
    public final c_2 $INI_D1;
    public final c_2 $D1;
    public final c_2 $yn;
    public final DatePickerActivity $t;
    public final c_2 $INI_D;
    public final d_2<TextView> $chosen;
    public final c_2 $y0;
    public final View $root;
    public final long $j1;
    public final long $j2;
    public final c_2 $selector;

    public SpinnerListener(c_2 $Y, Spinner $ygb, c_2 $INI_Y, c_2 $INI_D0, c_2 $D0, c_2 $INI_D1, c_2 $D1, c_2 $yn,
            DatePickerActivity $t, c_2 $INI_D, d_2<TextView> $chosen, c_2 $y0, View $root, long $j1, long $j2,
            c_2 $selector) {
        this.$Y = $Y;
        this.$ygb = $ygb;
        this.$INI_Y = $INI_Y;
        this.$INI_D0 = $INI_D0;
        this.$D0 = $D0;
        this.$INI_D1 = $INI_D1;
        this.$D1 = $D1;
        this.$yn = $yn;
        this.$t = $t;
        this.$INI_D = $INI_D;
        this.$chosen = $chosen;
        this.$y0 = $y0;
        this.$root = $root;
        this.$j1 = $j1;
        this.$j2 = $j2;
        this.$selector = $selector;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View selectedItemView, int position, long id) {
        // The spinner items are the decimal year strings built in onCreate.
        this.$Y.d = Integer.parseInt(this.$ygb.getSelectedItem().toString());
        this.$INI_Y.d = this.$Y.d;
        // The shown month and day reset to the committed ones, so months browsed without picking
        // are dropped.
        this.$INI_D0.d = this.$D0.d;
        this.$INI_D1.d = this.$D1.d;
        this.$yn.d = DatePickerActivity.day_of_week(this.$t, this.$Y.d, this.$D0.d, this.$D1.d);
        // The header uses the unclamped day. renderMonth then clamps it and, through the saveState
        // default, commits and rewrites the header.
        this.$t.getBinding().etDate.setText(DatePickerActivity.DateStr(this.$t, this.$yn.d, this.$D0.d, this.$D1.d));
        DatePickerActivity.renderMonth$default(this.$INI_Y, this.$INI_D0, this.$INI_D1, this.$INI_D, this.$chosen,
                this.$ygb, this.$Y, this.$y0, this.$t, this.$root, this.$j1, this.$j2, this.$selector, this.$D0,
                this.$D1, this.$yn, false, 65536);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
