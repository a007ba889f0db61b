/*
 * Handles a year picked in the date picker's spinner. It reads the year from the selected item's
 * text, makes it both the viewed and the committed year, and sets the viewed month back to the
 * committed month D0. It then rebuilds the header and calls DatePickerActivity.renderMonth with
 * saveState true, so the day is reselected and committed in the new year. Every field is one of
 * the holder objects that onCreate shares with the other listeners.
 */
package com.renbelix.juliancal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Writing element on any of these holders changes the value for every listener and call that
     * holds the same object.
     */
    public final IntRef $Y;
    public final Spinner $ygb;
    public final IntRef $INI_Y;
    public final IntRef $INI_D0;
    public final IntRef $D0;
    public final IntRef $INI_D1;
    public final IntRef $D1;
    public final IntRef $yn;
    public final DatePickerActivity $t;
    public final IntRef $INI_D;
    public final ObjectRef<TextView> $chosen;
    public final IntRef $y0;
    public final View $root;
    public final long $j1;
    public final long $j2;
    public final IntRef $selector;

    public SpinnerListener(IntRef $Y, Spinner $ygb, IntRef $INI_Y, IntRef $INI_D0, IntRef $D0, IntRef $INI_D1, IntRef $D1, IntRef $yn,
            DatePickerActivity $t, IntRef $INI_D, ObjectRef<TextView> $chosen, IntRef $y0, View $root, long $j1, long $j2,
            IntRef $selector) {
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
        // Items are the year strings built in onCreate, so parseInt gets plain numbers.
        this.$Y.element = Integer.parseInt(this.$ygb.getSelectedItem().toString());
        this.$INI_Y.element = this.$Y.element;
        // Any month reached with the arrows is dropped in favour of the committed month D0.
        this.$INI_D0.element = this.$D0.element;
        this.$INI_D1.element = this.$D1.element;
        this.$yn.element = DatePickerActivity.day_of_week(this.$t, this.$Y.element, this.$D0.element, this.$D1.element);
        // The header uses the unclamped day. renderMonth then clamps it, commits it and rewrites the
        // header.
        this.$t.getBinding().etDate.setText(DatePickerActivity.DateStr(this.$t, this.$yn.element, this.$D0.element, this.$D1.element));
        DatePickerActivity.renderMonth(this.$INI_Y, this.$INI_D0, this.$INI_D1, this.$INI_D, this.$chosen,
                this.$ygb, this.$Y, this.$y0, this.$t, this.$root, this.$j1, this.$j2, this.$selector, this.$D0,
                this.$D1, this.$yn, true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
