/*
 * Shows a splash layout with the action bar hidden. A CountDownTimer finishes this screen after
 * 2.5 seconds. Its 500 ms ticks do nothing, and finishing is the only action taken.
 */
package com.renbelix.juliancal;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import databinding.ActivitySplashBinding;

public final class SplashActivity extends AppCompatActivity {
    public ActivitySplashBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivitySplashBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.activity_splash, null, false);
        this.binding = inflate;
        setContentView(inflate.getRoot());
        ActionBar supportActionBar = getSupportActionBar();
        // The support action bar may be absent, so it is hidden only when present.
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // The total run is 2500 ms with a tick every 500 ms. Only onFinish acts.
        new CountDownTimer(2500L, 500L) {
            @Override
            public void onFinish() {
                SplashActivity.this.finish();
            }

            @Override
            public void onTick(long millisUntilFinished) {}
        }.start();
    }
}
