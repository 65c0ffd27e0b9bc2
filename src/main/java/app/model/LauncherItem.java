/*
 * One launchable entry with its title, icon, package name and activity name.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class LauncherItem {
    public String title,packageName,activityName;
    public Drawable icon;

    /**
     * The icon comes before activityName in the argument order.
     */
    public LauncherItem(String title, String packageName, Drawable icon, String activityName) {
        this.title = title;
        this.packageName = packageName;
        this.icon = icon;
        this.activityName = activityName;
    }
}
