/*
 * Shows the launcher's preview screen with three action buttons and a rate button, plus a native
 * ad and a sized banner ad for users who have not purchased. onCreate works in this order: it
 * requests storage access, wires the click listeners, and then sets up ads only when
 * AdHelper.isPurchased() is false. The three action buttons all go through onClick. For
 * unpurchased users it routes the click through an interstitial ad with ButtonClickListener, and
 * for purchased users it starts the target screen directly.
 */
package android.fox.ioslauncher.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.launcher.ads.AdViewListener;
import app.launcher.ads.InterstitialAdManager;
import app.launcher.callbacks.ButtonClickListener;
import app.launcher.callbacks.PreviewPermissionCallback;
import app.launcher.callbacks.RateAppListener;

import com.ioslauncher.controlcenter.lockscreen.R;

import d.e.b.b.a.f_2;
import d.j.a.e_2;

import io.reactivex.rxjava3.internal.functions.Functions;

public class AppPreviewAndApplyLauncherActivity extends AppCompatActivity implements View.OnClickListener {
    
    /**
     * Built with this activity when the fields are initialised, before onCreate runs; onCreate
     * uses it to ask for storage read access.
     */
    public final e_2 permissions = new e_2(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_preview_and_apply_launcher);


        //Request read access to external storage
        permissions.b("android.permission.READ_EXTERNAL_STORAGE")
            .subscribe(new PreviewPermissionCallback(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);

        new d.f.a.a.b_2(this).e(this, android.R.color.holo_purple);

        // The three buttons share this activity's onClick, which tells them apart by view id,
        // while the rate button gets its own listener.
        findViewById(R.id.btnApply).setOnClickListener(this);
        findViewById(R.id.btnChangeWallpaper).setOnClickListener(this);
        findViewById(R.id.btnDefaultLauncher).setOnClickListener(this);

        findViewById(R.id.btnRateApp).setOnClickListener(new RateAppListener(this));

        //Check for ads
        if (!AdHelper.isPurchased()) {
            // AdHelper.loadNativeAd builds the native ad loader and points it at adsNativeView as
            // the container.
            AdHelper.loadNativeAd(this, findViewById(R.id.adsNativeView));

            final ViewGroup adsBannerView = findViewById(R.id.adsBannerView);

            d.e.b.b.a.h_2 adView = new d.e.b.b.a.h_2(this);

            // Banner size derived from the screen width in dp
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Screen width in dp, truncated; for example, 1080 pixels at density 3.0 gives 360.
            int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
            Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
            DisplayMetrics displayMetrics;
            Configuration configuration;
            int screenHeightDp;
            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                    && (configuration = resources.getConfiguration()) != null) {
                int orientation = configuration.orientation;
                // Screen height in dp, rounded. If resources, metrics or configuration are null,
                // the value stays -1, which picks the preset f_2.o below.
                screenHeightDp = Math.round((orientation == orientation ? displayMetrics.heightPixels
                        : displayMetrics.widthPixels) / displayMetrics.density);
            } else {
                screenHeightDp = -1;
            }
            f_2 adSize;
            if (screenHeightDp == -1) {
                adSize = f_2.o;
            } else {
                // Banner height is capped at 15% of the screen height and at 90 dp; a 780 dp tall
                // screen gives min(90, 117) = 90.
                int maxAdHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                float widthRatio;
                float baseHeight;
                int adHeight;
                // Width bands scale a base shape to the full width: above 655 dp a 728x90 shape,
                // 527 to 632 dp a 468x60 shape, and up to 432 dp a 320x50 shape. The 633 to 655
                // band uses a fixed 81 and the 433 to 526 band a fixed 68.
                if (adWidth > 655) {
                    widthRatio = adWidth / 728.0F;
                    baseHeight = 90.0F;
                    adHeight = Math.round(widthRatio * baseHeight);
                } else if (adWidth > 632) {
                    adHeight = 81;
                } else if (adWidth > 526) {
                    widthRatio = adWidth / 468.0F;
                    baseHeight = 60.0F;
                    adHeight = Math.round(widthRatio * baseHeight);
                } else if (adWidth > 432) {
                    adHeight = 68;
                } else {
                    widthRatio = adWidth / 320.0F;
                    baseHeight = 50.0F;
                    adHeight = Math.round(widthRatio * baseHeight);
                }
                // The height is kept at no less than 50 dp after the cap. For a 360 dp width:
                // round(360 / 320 * 50) = 56, min(56, 90) = 56, max(56, 50) = 56, so the banner is
                // 360x56.
                int height = Math.max(Math.min(adHeight, maxAdHeight), 50);
                adSize = new f_2(adWidth, height);
            }
            adSize.d_4 = true;
            adView.setAdSize(adSize);
            adView.setAdUnitId(getString(R.string.admob_banner_id));
            adView.setAdListener(new AdViewListener(adView, adsBannerView));

            //register the test device
            d.e.b.b.a.e_2.a_2 requestBuilder = new d.e.b.b.a.e_2.a_2();
            requestBuilder.a.d.add("0572C96D641ADC079565148454410DB1");
            adView.a(new d.e.b.b.a.e_2(requestBuilder));
        }
    }

    @Override
    public void onClick(View v) {
        // ButtonClickListener receives the clicked view, and the switch below runs only for
        // purchased users.
        if (!AdHelper.isPurchased()) {
            InterstitialAdManager.getInstance().showAd(new ButtonClickListener(this, v));
        } else {
            int viewId = v.getId();

            switch (viewId) {
                case R.id.btnApply:
                    startActivity(new Intent(this, MainActivity.class));
                    // Finishing removes the preview from the back stack, so Back from MainActivity
                    // does not return here.
                    finish();
                    break;

                case R.id.btnChangeWallpaper:
                    startActivity(new Intent(this, SelectWallpaperActivity.class));
                    break;

                case R.id.btnDefaultLauncher:
                    // A home intent started with NEW_TASK resolves to the default home app, or to
                    // the system chooser when no default is set.
                    Intent intent= new Intent(Intent.ACTION_MAIN);  
                    intent.addCategory(Intent.CATEGORY_HOME);  
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
