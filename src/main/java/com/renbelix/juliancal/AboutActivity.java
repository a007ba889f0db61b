/*
 * Shows a fixed About text and window title, picked between Arabic and English by whether
 * AppState.lang equals "ar". Any other value, null included, gives the English texts.
 */
package com.renbelix.juliancal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.AppState;

import kotlin.jvm.internal.Intrinsics;

/**
 * The About screen: the app's title and the three calendars it converts, in the app's language.
 */
public final class AboutActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The language is read only here in onCreate, so a change takes effect only when the
        // screen is created again.
        boolean arabic = Intrinsics.areEqual(AppState.lang, "ar");
        setTitle(arabic ? "التقويم اليولياني" : "Julian Calendar");
        ((TextView) findViewById(R.id.tvAbout)).setText(arabic
                ? "التقويم اليولياني\n\nمحول بين ثلاثة تقاويم:\n• التقويم الميلادي اليولياني.\n• التقويم الهجري القمري.\n• التقويم الميلادي الجريجوري."
                : "Julian Calendar\n\nConverts among three calendars:\n• Julian solar calendar.\n• Hijri Lunar calendar.\n• Gregorian calendar.");
    }
}
