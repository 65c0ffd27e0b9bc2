package android.fox.ioslauncher.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.fox.ioslauncher.utils.MyApplication;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.launcher.callbacks.SplashCallback;
import app.launcher.callbacks.SplashLoadCallback;
import app.launcher.callbacks.SplashNavigateCallback;
import app.launcher.ads.InterstitialAdManager;
import app.launcher.ui.UpgradeClickListener;
import app.launcher2.DismissListener;

import com.ioslauncher.controlcenter.lockscreen.R;

import e.a.a.b.e_2;
import e.a.a.f.e.a.d_2;
import e.a.a.f.e.a.j_2;
import e.a.a.f.e.a.l_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Entry screen. It checks the package name, sends purchased users straight to the preview and runs
 * a timed flow for everyone else.
 */
public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public final e.a.a.c.a_2 disposables = new e.a.a.c.a_2();

    public boolean isActive = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        // Refuse to run when the package name checksum does not match
        String app_package = MyApplication.context.getPackageName();

        // Checksum is the sum of each character code times (name length + 2), for example "ab"
        // gives (97 + 98) * 4 = 780.
        int factor = app_package.length() + 2;
        int initialSum = 0;

        for (char i : app_package.toCharArray()) initialSum += i * factor;

        String currentSum = "" + initialSum;

        Log.i("currentSum", currentSum);

        // Any other sum ends startup with an exception before anything is shown.
        if (initialSum != 172746) {
            throw new RuntimeException("");
        }

        // Below Lollipop the app only shows an upgrade dialog and never reaches the preview.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (AdHelper.isPurchased()) {
                startAppPreview();
            } else {
                // Repeating 3 second timer observed on the main thread
                TimeUnit unit = TimeUnit.SECONDS;
                e_2 intervalScheduler = e.a.a.h.a_2.a;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(intervalScheduler, "scheduler is null");
                // The first tick also waits 3 seconds. The timer keeps repeating until it is
                // disposed, so SplashLoadCallback can run more than once.
                j_2 interval = new j_2(Math.max(0L, 3L), Math.max(0L, 3L), unit, intervalScheduler);
                e_2 observeScheduler = e.a.a.a.a.b_2.a();
                int bufferSize = e.a.a.b.a_2.a;
                e.a.a.f.b.b_2.a(bufferSize, "bufferSize");
                l_2 observed = new l_2<>(interval, observeScheduler, false, bufferSize);
                SplashLoadCallback onTick = new SplashLoadCallback(this);
                e.a.a.e.b_2 emptyConsumer = e.a.a.f.b.a_2.d_4;
                e.a.a.e.a_2 emptyAction = e.a.a.f.b.a_2.c;
                // Held in disposables so that onDestroy stops the timer.
                disposables.c(
                    new d_2<>(observed, onTick, emptyConsumer, emptyAction, emptyAction)
                        .k(e.a.a.h.a_2.b)
                        .i(emptyConsumer, e.a.a.f.b.a_2.e, emptyAction)
                );
            }
        } else {
            String message = getString(R.string.please_upgrade_your_system_to_android_lollipop_to_use_this_app);
            String title = getString(R.string.upgrade);
            String buttonText = getString(R.string.ok);

            SplashCallback callback = new SplashCallback(this);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(buttonText, new UpgradeClickListener(callback));
            builder.setNegativeButton("", DismissListener.INSTANCE);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK from any request code goes straight to the preview; any other result shows an
        // interstitial first.
        if (resultCode == RESULT_OK) {
            startAppPreview();
        } else {
            InterstitialAdManager.getInstance().showAd(new SplashNavigateCallback(SplashActivity.this));
        }
    }

    @Override
    public void onDestroy() {
        // Disposed before super so that no tick reaches a destroyed activity.
        disposables.e();
        super.onDestroy();
    }

    public final void startAppPreview() {
        //Start app preview and apply launcher activity
        Intent intent = new Intent(SplashActivity.this, AppPreviewAndApplyLauncherActivity.class);
        startActivity(intent);

        // Finishing means Back does not return to the splash.
        finish();
    }

}
