package com.renbelix.juliancal;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import base.AppBar;
import base.AppBarImpl;
import base.BaseActivity;

import databinding.ActivitySplashBinding;

/**
 * Shows the splash layout with the app bar hidden, then closes itself.
 */
public final class SplashActivity extends BaseActivity {
    public ActivitySplashBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivitySplashBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.activity_splash, null, false);
        this.binding = inflate;
        setContentView(inflate.getRoot());
        AppBar appBar = getAppBar();
        if (appBar != null) {
            AppBarImpl appBarImpl = (AppBarImpl) appBar;
            // hide the bar unless it is already hidden
            if (!appBarImpl.hidden) {
                appBarImpl.hidden = true;
                // The hidden flag is set before the visibility update so repeated calls are
                // skipped.
                appBarImpl.updateVisibility(false);
            }
        }
        // The screen finishes after 2.5 seconds. The 500 ms ticks do nothing.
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
