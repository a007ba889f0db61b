package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for appcompat's AppCompatActivity: a plain framework Activity whose support action bar is
 * the window's own action bar.
 */
public class AppCompatActivity extends Activity {
    private WindowDecorActionBar supportActionBar;

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (supportActionBar == null && bar != null) {
            supportActionBar = new WindowDecorActionBar(bar);
        }
        return supportActionBar;
    }
}
