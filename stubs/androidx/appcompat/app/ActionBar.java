package androidx.appcompat.app;

/**
 * Stand-in for appcompat's ActionBar type, which Google's Maven would have supplied.
 */
public abstract class ActionBar {
    public abstract void hide();
}
