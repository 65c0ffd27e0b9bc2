/*
 * Drives MainActivity's control centre on a Robolectric host with touch events and clicks. It
 * covers opening and closing the sliding panel, the Wi-Fi, Bluetooth and torch tiles, and the
 * brightness and volume sliders. The 411x731 dp qualifier fixes the layout, so the pixel
 * coordinates in the gestures land where the tests expect. swipe sends one DOWN, MOVE, UP gesture
 * and idles the main looper; settle then draws a second of frames, and only after that is the
 * panel state read. Each test gets its launcher from LauncherTest.startLauncher and checks results
 * through the activity's public fields and the Android shadows.
 */
package android.fox.ioslauncher;

import android.Manifest;
import android.app.AppOpsManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.fox.ioslauncher.activity.MainActivity;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.ui.SlidingGestureListener;

import com.ioslauncher.controlcenter.lockscreen.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class ControlCentreTest {

    /** A finger moving from (x1, y1) to (x2, y2) over 60 ms on the view. */
    public static void swipe(View view, float x1, float y1, float x2, float y2) {
        // All three events share start as their down time, which ties them into one gesture; the
        // times are on uptimeMillis, the clock MotionEvent uses.
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // A single MOVE at the midpoint, 30 ms in, so a swipe from (200, 20) to (200, -300) passes
        // through (200, -140).
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 30, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 60, MotionEvent.ACTION_UP, x2, y2, 0));
        // Runs everything the gesture posted to the main looper before the caller checks the
        // result.
        shadowOf(view.getContext().getMainLooper()).idle();
    }

    /** The host draws a second of frames, in which the panel's slide runs to its end. */
    public static PanelState settle(MainActivity launcher) {
        View window = launcher.getWindow().getDecorView();
        // Drawing each frame, not only idling, is what advances the panel's slide; the bitmap just
        // gives draw a target the size of the window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms each make 960 ms of looper time.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(launcher.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
        return launcher.slidingLayout.getPanelState();
    }

    @Test
    public void flingsOpenAndHideThePanelAndTapsSwipesAndBackGoBack() throws Exception {
        MainActivity launcher = LauncherTest.startLauncher();
        // Switched without smooth scrolling, so the page change is complete before any gesture.
        MainActivity.viewPager.setCurrentItem(1, false);
        View bottomBar = launcher.findViewById(R.id.layout_bottom_main);
        View panel = launcher.findViewById(R.id.dragView);
        assertEquals(PanelState.HIDDEN, launcher.slidingLayout.getPanelState());

        // A 320 px move up in 60 ms on the bottom bar is a fling up, which opens the panel.
        swipe(bottomBar, 200, 20, 200, -300);
        assertEquals(PanelState.EXPANDED, settle(launcher));
        swipe(panel, 20, 600, 20, 300); // up on the panel, beside the tiles: nothing
        assertEquals(PanelState.EXPANDED, settle(launcher));
        swipe(panel, 20, 600, 380, 620); // sideways: nothing
        assertEquals(PanelState.EXPANDED, settle(launcher));
        swipe(panel, 20, 300, 20, 600); // down: back
        assertEquals(PanelState.HIDDEN, settle(launcher));

        swipe(bottomBar, 200, 20, 200, -300);
        assertEquals(PanelState.EXPANDED, settle(launcher));
        swipe(panel, 20, 600, 20, 600); // tap: back
        assertEquals(PanelState.HIDDEN, settle(launcher));

        swipe(bottomBar, 200, 20, 200, -300);
        settle(launcher);
        // Back on an open panel only hides it; isFinishing stays false, so Back did not fall
        // through to the default behaviour.
        launcher.onBackPressed();
        assertEquals(PanelState.HIDDEN, settle(launcher));
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void flingsOfTenPixelsOrLessChangeNothing() {
        MainActivity launcher = LauncherTest.startLauncher();
        SlidingGestureListener listener = new SlidingGestureListener(launcher);
        // Every fling below starts from y 500 with a 5000 px/s vertical velocity, so only the end
        // point changes between cases.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0);
        // A move of 10 px up (500 to 490), even with 300 px sideways, leaves the panel hidden both
        // before and after settling, though onFling still returns true.
        assertTrue(listener.onFling(down, MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 300, 490, 0), 0, 5000));
        assertEquals(PanelState.HIDDEN, launcher.slidingLayout.getPanelState());
        assertEquals(PanelState.HIDDEN, settle(launcher));
        // 11 px up (to 489) opens the panel.
        listener.onFling(down, MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 489, 0), 0, 5000);
        assertEquals(PanelState.EXPANDED, settle(launcher));
        // 10 px down leaves it open, while the next case, 11 px down to 511, hides it.
        listener.onFling(down, MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 510, 0), 0, 5000);
        assertEquals(PanelState.EXPANDED, settle(launcher));
        listener.onFling(down, MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 511, 0), 0, 5000);
        assertEquals(PanelState.HIDDEN, settle(launcher));
    }

    public static void clickWifi(MainActivity launcher) {
        // Dexter answers at once: the permissions are granted.
        launcher.findViewById(R.id.wifiLayout).performClick();
        shadowOf(launcher.getMainLooper()).idle();
    }

    @Test
    public void wifiTileOpensTheInternetPanelAndFollowsTheRequestedState() {
        // Granted before the launcher starts, so Dexter finds both permissions already held and
        // answers without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        MainActivity launcher = LauncherTest.startLauncher();
        WifiManager wifi = (WifiManager) launcher.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts off; after each click the tile's background shows the state that click asks
        // for.
        wifi.setWifiEnabled(false);

        clickWifi(launcher);
        // getNextStartedActivity also removes the intent from the shadow's queue, so the second
        // check sees only the second click's intent.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(launcher).getNextStartedActivity().getAction());
        // getCreatedFromResId gives the drawable resource the background was made from; with Wi-Fi
        // off, the click asks for on and shows the selected background.
        assertEquals(R.drawable.layout_widget_selected_bg, shadowOf(launcher.wifiLayout.getBackground()).getCreatedFromResId());

        wifi.setWifiEnabled(true);
        clickWifi(launcher);
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(launcher).getNextStartedActivity().getAction());
        // With Wi-Fi on, the click asks for off and shows the unselected background.
        assertEquals(R.drawable.layout_widget_unselected_bg, shadowOf(launcher.wifiLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void bluetoothAndTorchTilesSwitchTheirDevices() throws Exception {
        MainActivity launcher = LauncherTest.startLauncher();
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Starts from whatever state the shadow adapter has; two taps must flip it and then
        // restore it.
        boolean wasOn = bluetooth.isEnabled();
        launcher.findViewById(R.id.bluetoothLayout).performClick();
        assertEquals(!wasOn, bluetooth.isEnabled());
        launcher.findViewById(R.id.bluetoothLayout).performClick();
        assertEquals(wasOn, bluetooth.isEnabled());

        CameraManager cameras = launcher.getSystemService(CameraManager.class);
        // The shadow CameraManager has no cameras until one is added, so camera 0 is registered
        // before the first torch tap.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        launcher.findViewById(R.id.torchLayout).performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        launcher.findViewById(R.id.torchLayout).performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void olderDevicesHoldOneCameraForTheTorchAndReleaseIt() {
        MainActivity launcher = LauncherTest.startLauncher();
        int sdk = Build.VERSION.SDK_INT;
        // LOLLIPOP_MR1 is API 22, before camera2's torch mode, and SystemToggles then uses an
        // android.hardware.Camera. The finally block restores SDK_INT, because otherwise the
        // static field would stay changed for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            launcher.findViewById(R.id.torchLayout).performClick();
            Camera camera = launcher.systemToggles.camera;
            assertTrue(shadowOf(camera).isPreviewing());
            launcher.systemToggles.turnOnTorch();
            // A second turnOnTorch while the torch is lit keeps the same Camera instead of opening
            // another.
            assertSame(camera, launcher.systemToggles.camera);
            launcher.findViewById(R.id.torchLayout).performClick();
            assertFalse(shadowOf(camera).isPreviewing());
            // Turning the torch off both stops the preview and releases the camera.
            assertTrue(shadowOf(camera).isReleased());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void brightnessIsWrittenWithTheGrantAndAskedForWithout() throws Exception {
        MainActivity launcher = LauncherTest.startLauncher();
        // Opened and settled so the slider is laid out at its real height before it is touched.
        launcher.slidingLayout.setPanelState(PanelState.EXPANDED);
        settle(launcher);
        View brightness = launcher.findViewById(R.id.brightnessSeekBar);
        AppOpsManager appOps = launcher.getSystemService(AppOpsManager.class);
        // Denies the write-settings app op, so the tap on the slider must ask for the grant
        // instead of writing.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), launcher.getPackageName(), AppOpsManager.MODE_ERRORED);
        swipe(brightness, 10, 171, 10, 171);
        Intent ask = shadowOf(launcher).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", ask.getAction());
        assertEquals("package:com.ioslauncher.controlcenter.lockscreen", ask.getDataString());

        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), launcher.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A tap at the top edge, y 0, is the slider's maximum, 255.
        swipe(brightness, 10, 0, 10, 0);
        assertEquals(255, Settings.System.getInt(launcher.getContentResolver(), "screen_brightness"));
        swipe(brightness, 10, brightness.getHeight() / 2f, 10, brightness.getHeight() / 2f);
        // Half height gives 255 / 2 = 127.5, so 128 with a tolerance of 1 accepts rounding either
        // way.
        assertEquals(128, Settings.System.getInt(launcher.getContentResolver(), "screen_brightness"), 1);
    }

    @Test
    public void volumeSliderSetsTheRingVolume() throws Exception {
        MainActivity launcher = LauncherTest.startLauncher();
        launcher.slidingLayout.setPanelState(PanelState.EXPANDED);
        settle(launcher);
        View volume = launcher.findViewById(R.id.volumeSeekBar);
        AudioManager audio = launcher.getSystemService(AudioManager.class);
        // The host's ring stream has 7 steps, and MainActivity took the slider's max from this
        // value.
        assertEquals(7, audio.getStreamMaxVolume(AudioManager.STREAM_RING));
        swipe(volume, 10, 0, 10, 0);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_RING));
        swipe(volume, 10, volume.getHeight() / 2f, 10, volume.getHeight() / 2f);
        // Half height is 7 / 2 = 3.5, so both 3 and 4 pass the 0.5 tolerance.
        assertEquals(3.5, audio.getStreamVolume(AudioManager.STREAM_RING), 0.5);
        swipe(volume, 10, volume.getHeight(), 10, volume.getHeight());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_RING));
    }
}
