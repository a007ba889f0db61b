package base;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity: a plain framework Activity whose app bar is
 * the window's own action bar.
 */
public class BaseActivity extends Activity {
    private AppBarImpl appBar;

    public AppBar getAppBar() {
        ActionBar bar = getActionBar();
        if (appBar == null && bar != null) {
            appBar = new AppBarImpl(bar);
        }
        return appBar;
    }
}
