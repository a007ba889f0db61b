package base;

/**
 * Stand-in for the support library's action bar type, which Google's Maven would have supplied.
 */
public interface AppBar {
}
