package app.launcher2;

import android.content.Intent;
import android.fox.ioslauncher.activity.SelectWallpaperActivity;
import android.view.View;

import com.ioslauncher.controlcenter.lockscreen.R;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.Objects;

import app.launcher.callbacks.WallpaperPermissionCallback;

public final class WallpaperPickClickListener implements View.OnClickListener {
    public final WallpaperAdapter.WallpaperViewHolder holder;

    public WallpaperPickClickListener(WallpaperAdapter.WallpaperViewHolder holder) {
        this.holder = holder;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is read at click time. Position 0 is the picker tile, so later tiles are
        // shifted by one: position 3 uses wallpapers[2].
        // The first item opens the system image picker
        if (holder.getAdapterPosition() == 0) {
            // The adapter's listener must be a WallpaperSelectListener. requireNonNull stops here
            // if it is missing.
            SelectWallpaperActivity.WallpaperSelectListener listener = (SelectWallpaperActivity.WallpaperSelectListener) holder.wallpaperAdapter.listener;
            Objects.requireNonNull(listener);
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            SelectWallpaperActivity activity = listener.activity;
            // Request code 4 lets the activity's result handling pick out this image choice. The
            // chooser title comes from string resources.
            activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.choose_your_wallpaper)), 4);
            return;
        }
        // Other items need storage permission before the wallpaper is applied
        ((SelectWallpaperActivity.WallpaperSelectListener)holder
                .wallpaperAdapter
                .listener)
            .activity
            .permissions
            .b("android.permission.READ_EXTERNAL_STORAGE")
            .subscribe(new WallpaperPermissionCallback((SelectWallpaperActivity.WallpaperSelectListener)holder
                    .wallpaperAdapter
                    .listener,
                holder.wallpaperAdapter
                    .wallpapers[holder.getAdapterPosition() - 1]), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }
}
