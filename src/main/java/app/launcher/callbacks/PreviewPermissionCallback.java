/*
 * Reacts to the permission result on the launcher preview screen. A grant needs no action here. A
 * denial shows a long snackbar on rootViewPreview with OpenAppSettingsClickListener as its action.
 */
package app.launcher.callbacks;

import android.fox.ioslauncher.activity.AppPreviewAndApplyLauncherActivity;

import com.google.android.material.snackbar.Snackbar;
import com.ioslauncher.controlcenter.lockscreen.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class PreviewPermissionCallback implements Consumer {
    public final AppPreviewAndApplyLauncherActivity activity;

    public PreviewPermissionCallback(AppPreviewAndApplyLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        // Unboxing needs a non-null Boolean result.
        Boolean granted = (Boolean) result;
        if (!granted) {
            // The action sends the user to app settings.
            Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.rootViewPreview), R.string.permission_error, Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.snackbar_action_text, new OpenAppSettingsClickListener(activity));
            snackbar.show();
        }
    }
}
