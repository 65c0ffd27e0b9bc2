package app.launcher2;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class VoiceCommandClickListener implements View.OnClickListener {
    public final AppPagerAdapter launcherActivity;

    public VoiceCommandClickListener(AppPagerAdapter launcherActivity) {
        this.launcherActivity = launcherActivity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppPagerAdapter launcherActivity = this.launcherActivity;
        Objects.requireNonNull(launcherActivity);
        try {
            // NEW_TASK is required because the start goes through the adapter's context rather
            // than an activity. Any failure, such as no voice handler, is only logged.
            launcherActivity.context.startActivity(new Intent("android.intent.action.VOICE_COMMAND").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
