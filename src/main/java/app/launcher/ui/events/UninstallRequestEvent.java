/*
 * Carries only the package name, set once in the constructor; the subscriber prefixes it with
 * package: to build the URI.
 */
package app.launcher.ui.events;

/**
 * Posted on the event bus when the user confirms an uninstall; MainActivity sends the system's
 * uninstall intent for the package.
 */
public class UninstallRequestEvent {
    public final String packageName;

    public UninstallRequestEvent(String packageName) {
        this.packageName = packageName;
    }
}
