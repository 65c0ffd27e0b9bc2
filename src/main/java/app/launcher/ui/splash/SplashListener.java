package app.launcher.ui.splash;

/**
 * Marks the splash's callbacks; it declares nothing.
 */
public interface SplashListener {
}
