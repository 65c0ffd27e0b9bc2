/*
 * Maps a vertical seek bar onto system audio streams: a sends the bar's current value to the
 * notification stream, and b sends the given progress to the ring stream.
 */
package app.launcher.callbacks;

import abak.tr.com.boxedverticalseekbar.BoxedVertical;

import android.fox.ioslauncher.activity.MainActivity;
import android.media.AudioManager;

public class VolumeSeekListener implements BoxedVertical.a_2 {

    public final AudioManager audioManager;

    public VolumeSeekListener(MainActivity activity, AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public void a(BoxedVertical boxedVertical) {
        // Flag 0 changes the volume without showing the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, boxedVertical.getValue(), 0);
    }

    @Override
    public void c(BoxedVertical boxedVertical) {

    }

    @Override
    public void b(BoxedVertical boxedVertical, int progress) {
        // FLAG_SHOW_UI brings up the system volume panel on every change.
        audioManager.setStreamVolume(AudioManager.STREAM_RING, progress, AudioManager.FLAG_SHOW_UI);
    }
}
