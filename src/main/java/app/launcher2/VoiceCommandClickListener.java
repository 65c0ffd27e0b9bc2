/*
 * Click handler that asks the system to start a voice command activity through the pager adapter's
 * context.
 */
package app.launcher2;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class VoiceCommandClickListener implements View.OnClickListener {
    public final AppPagerAdapter appPagerAdapter;

    public VoiceCommandClickListener(AppPagerAdapter appPagerAdapter) {
        this.appPagerAdapter = appPagerAdapter;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(appPagerAdapter);
        // If no activity handles the voice command action, startActivity throws. The stack trace
        // is printed and the click has no other effect.
        try {
            appPagerAdapter.context.startActivity(new Intent("android.intent.action.VOICE_COMMAND").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
