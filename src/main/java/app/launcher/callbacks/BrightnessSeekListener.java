/*
 * Writes a vertical seek bar's progress straight into the system screen brightness setting, and
 * sends the user to the write-settings permission screen when the app may not change system
 * settings yet. Only b does any work; a and c are empty.
 */
package app.launcher.callbacks;

import abak.tr.com.boxedverticalseekbar.BoxedVertical;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.fox.ioslauncher.activity.MainActivity;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.util.AppUtils;

public class BrightnessSeekListener implements BoxedVertical.a_2{

    public final MainActivity activity;

    @Override
    public void a(BoxedVertical boxedVertical) {

        // Do nothing
    }

    @SuppressLint("WrongConstant")
    @Override
    public void b(BoxedVertical boxedVertical, int progress) {
        // Settings.System.canWrite only exists from API 23 (M), so older releases write the value
        // without a check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Settings.System.putInt(this.activity.getContentResolver(), "screen_brightness", progress);
            return;
        }
        // When the user has granted write access, progress is stored unchanged, with no scaling,
        // so the bar's range must match what the brightness setting accepts.
        if (Settings.System.canWrite(this.activity)) {
            Settings.System.putInt(this.activity.getContentResolver(), "screen_brightness", progress);
            return;
        }
        // Ask the user to grant the write-settings permission first. Single top keeps the drag's
        // later progress changes from stacking more copies of the settings screen.
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        // The data URI is "package:" plus this app's own package name, so the settings screen
        // opens on this app's entry.
        intent.setData(Uri.parse(AppUtils.stringBuilderOf("package:").append(this.activity.getPackageName()).toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);
    }

    @Override
    public void c(BoxedVertical boxedVertical) {
        // Do nothing
    }

    public BrightnessSeekListener(MainActivity activity) {
        this.activity = activity;
    }
}
