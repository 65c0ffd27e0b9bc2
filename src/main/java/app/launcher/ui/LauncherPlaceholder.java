/*
 * Empty class with no fields, methods or declared constructor.
 */
package app.launcher.ui;

public class LauncherPlaceholder {
}
