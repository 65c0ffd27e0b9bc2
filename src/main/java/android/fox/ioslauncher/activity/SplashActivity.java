/*
 * Acts as the entry screen. It first checks the package name against a fixed checksum, then either
 * opens the preview screen or starts an ad wait. Purchased users go straight to
 * AppPreviewAndApplyLauncherActivity. Others get a repeating three-second timer whose ticks call
 * SplashLoadCallback on the main thread, and that subscription stays in disposables until
 * onDestroy. Below Android 5.0 only an upgrade dialog is shown, and startAppPreview opens the
 * preview and finishes the splash.
 */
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean isActive = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        // Refuse to run when the package name checksum does not match
        String app_package = MyApplication.context.getPackageName();

        // The checksum adds each character's code times (length + 2). For "ab" the factor is 4,
        // giving (97 + 98) * 4 = 780.
        int factor = app_package.length() + 2;
        int initialSum = 0;

        for (char i : app_package.toCharArray()) initialSum += i * factor;

        String currentSum = "" + initialSum;

        Log.i("currentSum", currentSum);

        // Any sum other than 172746 throws at once, so onCreate stops before any navigation or ad
        // work.
        if (initialSum != 172746) {
            throw new RuntimeException("");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (AdHelper.isPurchased()) {
                startAppPreview();
            } else {
                // Repeating 3 second timer observed on the main thread
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler intervalScheduler = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(intervalScheduler, "scheduler is null");
                // The first tick comes after 3 seconds and then every 3 seconds on the computation
                // scheduler; the max with 0 keeps the delay and period from going negative.
                ObservableInterval interval = new ObservableInterval(Math.max(0L, 3L), Math.max(0L, 3L), unit, intervalScheduler);
                Scheduler observeScheduler = AndroidSchedulers.mainThread();
                int bufferSize = Flowable.bufferSize();
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                // Ticks are moved to the main thread so SplashLoadCallback can touch views;
                // delayError false lets an error skip ahead of queued ticks.
                ObservableObserveOn observed = new ObservableObserveOn<>(interval, observeScheduler, false, bufferSize);
                SplashLoadCallback onTick = new SplashLoadCallback(this);
                Consumer emptyConsumer = Functions.emptyConsumer();
                Action emptyAction = Functions.EMPTY_ACTION;
                // The tick work happens in doOnEach, and the final subscriber ignores values and
                // sends errors to RxJava's global error handler. Adding the result to disposables
                // lets onDestroy stop the timer.
                disposables.add(
                    new ObservableDoOnEach<>(observed, onTick, emptyConsumer, emptyAction, emptyAction)
                        .subscribeOn(Schedulers.io())
                        .subscribe(emptyConsumer, Functions.ON_ERROR_MISSING, emptyAction)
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
            // The OK button gets UpgradeClickListener, which receives a SplashCallback wrapping
            // this activity; the negative button has an empty label.
            builder.setPositiveButton(buttonText, new UpgradeClickListener(callback));
            builder.setNegativeButton("", DismissListener.INSTANCE);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted. RESULT_OK goes straight to the preview, and every other
        // result shows an interstitial with SplashNavigateCallback as its listener.
        if (resultCode == RESULT_OK) {
            startAppPreview();
        } else {
            InterstitialAdManager.getInstance().showAd(new SplashNavigateCallback(SplashActivity.this));
        }
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops the interval, so no tick reaches a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    public final void startAppPreview() {
        //Start app preview and apply launcher activity
        Intent intent = new Intent(SplashActivity.this, AppPreviewAndApplyLauncherActivity.class);
        startActivity(intent);

        // Finishing removes the splash, so Back from the preview does not return here.
        finish();
    }

}
