package app.model;

import android.graphics.drawable.Drawable;

/**
 * One launcher entry; every field stays public and can be reassigned after construction.
 */
public class LauncherItem {
    public String title,summary,filePath;
    public Drawable icon;

    public LauncherItem(String title, String summary, Drawable icon, String filePath) {
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.filePath = filePath;
    }
}
