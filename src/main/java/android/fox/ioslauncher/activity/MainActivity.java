/*
 * Builds the launcher's main screen in onCreate and then reacts to tile clicks, bus events and
 * Back. The app list from MyApplication is cut into fixed-size grid pages for the pager. The
 * control centre's gestures, tiles and sliders are handed to helper listeners that receive this
 * activity. viewPager, pagerAdapter and apps are static, so code elsewhere reaches the pager of
 * the most recently created instance. The activity is on EventBus from the end of onCreate until
 * onDestroy, and while it is, an UninstallRequestEvent opens the system uninstall screen.
 */
package android.fox.ioslauncher.activity;

import abak.tr.com.boxedverticalseekbar.BoxedVertical;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.fox.ioslauncher.utils.MyApplication;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.launcher.SystemToggles;
import app.launcher.callbacks.BottomBackgroundRunnable;
import app.launcher.callbacks.BrightnessSeekListener;
import app.launcher.callbacks.MainActivityHelper;
import app.launcher.callbacks.MainTouchListener;
import app.launcher.callbacks.PagerChangeListener;
import app.launcher.callbacks.PermissionResultMainListener;
import app.launcher.callbacks.VolumeSeekListener;
import app.launcher.callbacks.WifiPermissionListener;
import app.launcher.ui.SlidingGestureListener;
import app.launcher.ui.events.UninstallRequestEvent;
import app.launcher2.AppPagerAdapter;
import app.model.LauncherItem;
import app.model.LauncherItemList;

import com.karumi.dexter.Dexter;
import com.ioslauncher.controlcenter.lockscreen.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import d.j.a.e_2;

import io.reactivex.rxjava3.internal.functions.Functions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's home screen: the home page, the app grid pages and the search page in a pager,
 * with the control centre in a sliding panel over them.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * pagesOf puts ROWS * COLUMNS = 24 apps on each page; COLUMNS is also handed to
     * AppPagerAdapter.
     */
    public static final int COLUMNS = 4;
    public static final int ROWS = 6;

    public static ViewPager viewPager;
    public static AppPagerAdapter pagerAdapter;
    /**
     * Set in onCreate to the very list object held in MyApplication.apps; the assignment does not
     * copy it.
     */
    public static List apps;

    public GestureDetector gestureDetector;
    public SlidingUpPanelLayout slidingLayout;
    public SystemToggles systemToggles;
    public View wifiLayout;
    /**
     * Starts false, so the first torch tap turns the torch on; onClick flips it before each torch
     * call rather than asking the camera for its state.
     */
    public boolean torchOn;

    /**
     * Created with the instance, before onCreate runs, and bound to this activity.
     */
    public final e_2 permissions = new e_2(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // MyApplication.apps must be set before this activity is created, because pagesOf calls
        // size() and subList on it straight away.
        apps = MyApplication.apps;
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new AppPagerAdapter(this, pagesOf(apps), COLUMNS);
        viewPager.setAdapter(pagerAdapter);
        PagerChangeListener pageChangeListener = new PagerChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // addOnPageChangeListener does not report the page already showing, so the listener is
        // called once by hand with the current item to set up that page's state.
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());

        //Request read access to external storage for the wallpaper
        permissions.b(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(new PermissionResultMainListener(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        // post queues the runnable on the main thread, so it runs after onCreate has returned
        // rather than during it.
        findViewById(R.id.bottomBackgroundContainer).post(new BottomBackgroundRunnable(this));

        // Control centre: a fling up on the bottom bar opens it, a tap or a swipe down closes it
        SystemToggles.context = this;
        systemToggles = new SystemToggles();
        slidingLayout = findViewById(R.id.sliding_layout);
        // HIDDEN is the closed state that onBackPressed checks for.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        gestureDetector = new GestureDetector(this, new SlidingGestureListener(this));
        findViewById(R.id.layout_bottom_main).setOnTouchListener(new MainTouchListener(this));
        findViewById(R.id.dragView).setOnTouchListener(new MainActivityHelper(this, this));

        wifiLayout = findViewById(R.id.wifiLayout);
        // The three tiles share this activity as their listener, and onClick tells them apart by
        // view id.
        wifiLayout.setOnClickListener(this);
        findViewById(R.id.bluetoothLayout).setOnClickListener(this);
        findViewById(R.id.torchLayout).setOnClickListener(this);
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        BoxedVertical brightnessSeekBar = findViewById(R.id.brightnessSeekBar);
        BoxedVertical volumeSeekBar = findViewById(R.id.volumeSeekBar);
        // Each slider runs over its setting's range: brightness 0..255, ring volume 0..its maximum
        brightnessSeekBar.max = 255;
        volumeSeekBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        brightnessSeekBar.setOnBoxedPointsChangeListener(new BrightnessSeekListener(this));
        volumeSeekBar.setOnBoxedPointsChangeListener(new VolumeSeekListener(this, audioManager));

        // Registered once per instance and unregistered in onDestroy; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    /**
     * One grid page per ROWS x COLUMNS apps, and always at least one, since the home page shows the
     * first page's apps.
     */
    public static List<LauncherItemList> pagesOf(List<LauncherItem> apps) {
        List<LauncherItemList> pages = new ArrayList<>();
        int pageSize = ROWS * COLUMNS;
        int start = 0;
        // With 24 apps per page, 50 apps give the slices [0,24), [24,48) and [48,50), and 48 apps
        // give exactly two pages. With 0 apps there is still one empty page, because the do-while
        // body runs before its test.
        do {
            // Each page copies its slice into a new ArrayList, so later changes to apps do not
            // reach the pages.
            pages.add(new LauncherItemList(new ArrayList<>(apps.subList(start, Math.min(start + pageSize, apps.size())))));
            start += pageSize;
        } while (start < apps.size());
        return pages;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wifiLayout:
                // Dexter checks both Wi-Fi permissions, asks for any that are not yet granted, and
                // hands the outcome to WifiPermissionListener; onClick itself does nothing to
                // Wi-Fi.
                Dexter.withContext(this)
                    .withPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
                    .withListener(new WifiPermissionListener(this))
                    .check();
                break;

            case R.id.bluetoothLayout:
                // Reads the adapter's live state on every tap instead of keeping a flag, so the
                // tile follows changes made outside the launcher.
                systemToggles.setBluetoothEnabled(!BluetoothAdapter.getDefaultAdapter().isEnabled());
                break;

            case R.id.torchLayout:
                torchOn = !torchOn;
                if (torchOn) {
                    systemToggles.turnOnTorch();
                } else {
                    systemToggles.turnOffTorch();
                }
                break;
        }
    }

    @Subscribe
    public void onUninstallRequest(UninstallRequestEvent event) {
        // With EventBus's default thread mode this runs on the posting thread; a package name such
        // as a.b becomes the URI package:a.b.
        startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + event.packageName)));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open control centre first.
        if (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        } else {
            // Back reaches the default behaviour only when the panel is already hidden; in every
            // other state, collapsed included, it just hides the panel.
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
