package androidx.appcompat.app;

/**
 * Stand-in for appcompat's WindowDecorActionBar: it hides the window's real action bar.
 */
public class WindowDecorActionBar extends ActionBar {
    private boolean mHiddenByApp;
    private final android.app.ActionBar bar;

    public WindowDecorActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /**
     * Hides the bar unless it is already hidden; the flag is set first so repeated calls are skipped.
     */
    @Override
    public void hide() {
        if (!mHiddenByApp) {
            mHiddenByApp = true;
            bar.hide();
        }
    }
}
