/*
 * Closes the wallpaper picker on click by finishing the SelectWallpaperActivity it holds.
 */
package app.launcher.callbacks;

import android.fox.ioslauncher.activity.SelectWallpaperActivity;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final SelectWallpaperActivity activity;

    public CloseClickListener(SelectWallpaperActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
