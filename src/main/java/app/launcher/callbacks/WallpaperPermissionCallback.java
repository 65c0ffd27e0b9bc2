/*
 * Acts on the permission result for one wallpaper chosen in the picker. A grant opens
 * WallpaperPreviewActivity with the wallpaper's resource id. A denial shows a snackbar whose
 * action opens app settings.
 */
package app.launcher.callbacks;

import android.content.Intent;
import android.fox.ioslauncher.activity.SelectWallpaperActivity;
import android.fox.ioslauncher.activity.WallpaperPreviewActivity;

import app.model.WallpaperType;

import com.google.android.material.snackbar.Snackbar;
import com.ioslauncher.controlcenter.lockscreen.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class WallpaperPermissionCallback implements Consumer {
    public final SelectWallpaperActivity.WallpaperSelectListener holder;
    /**
     * The wallpaper chosen when the request began; only its resourceId is sent on.
     */
    public final WallpaperType wallpaper;

    public WallpaperPermissionCallback(SelectWallpaperActivity.WallpaperSelectListener holder, WallpaperType wallpaper) {
        this.holder = holder;
        this.wallpaper = wallpaper;
    }
    @Override
    public final void accept(Object result) {
        Boolean granted = (Boolean) result;
        if (granted) {
            // activity is the enclosing SelectWallpaperActivity, which owns the intent and the
            // snackbar.
            Intent intent = new Intent(holder.activity, WallpaperPreviewActivity.class);
            // WALL_PAPER is the extra key that a reader of this intent has to use.
            intent.putExtra("WALL_PAPER", wallpaper.resourceId);
            holder.activity.startActivity(intent);
        } else {
            // rootSelectWallpaper must be present in the picker's layout for the snackbar to have
            // a view to attach to.
            Snackbar snackbar = Snackbar.make(holder.activity.findViewById(R.id.rootSelectWallpaper), R.string.permission_error,
                    Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.snackbar_action_text, new OpenSettingsClickListener(holder));
            snackbar.show();
        }
    }
}
