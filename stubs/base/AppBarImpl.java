package base;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar implementation: it shows and hides the window's
 * real action bar.
 */
public class AppBarImpl implements AppBar {
    public boolean hidden;
    private final ActionBar bar;

    public AppBarImpl(ActionBar bar) {
        this.bar = bar;
    }

    public void updateVisibility(boolean visible) {
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
