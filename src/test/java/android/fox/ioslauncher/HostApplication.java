/*
 * Prepares the app's process before each test. Static singletons and the process lifecycle owner
 * are reset, two library providers are registered by hand, and one launchable app per label is
 * installed in the shadow package manager and launcher service. The order in onCreate matters:
 * every reset and install happens before the app's own onCreate, which then finds a clean state
 * and the installed apps. install and packageOf are static so tests can add apps or predict
 * package names the same way.
 */
package android.fox.ioslauncher;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.fox.ioslauncher.utils.MyApplication;
import android.fox.ioslauncher.utils.ads.AppOpenAdUtils;
import android.os.Process;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.launcher.ads.InterstitialAdManager;
import billing.purchase.BillingManager;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import d.e.b.b.e.a.rk2;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part before the app starts: a fresh process (no singletons left from an earlier
 * test), the manifest's providers, and a device with launchable apps installed.
 */
public class HostApplication extends MyApplication {

    /**
     * Twenty-eight labels is more than one 24-app grid page holds, so the launcher needs a second
     * grid page with 28 - 24 = 4 apps; LauncherTest's counts rely on this length.
     */
    public static final String[] LABELS = {"Phone", "Messages", "Camera", "Chrome", "Settings", "Clock",
            "Notes", "Weather", "Files", "Radio", "Books", "News", "Podcasts", "Stocks", "Tips", "Health",
            "Wallet", "Translate", "Compass", "Measure", "Magnifier", "Recorder", "Shortcuts", "Home",
            "Fitness", "Journal", "Passwords", "Freeform"};

    @Override
    public void onCreate() {
        // Static fields of the app's classes outlive a test in this runner's class loader, so each
        // singleton is dropped here and the recorded request list is emptied, so PreviewTest sees
        // only requests made in its own test.
        BillingManager.instance = null;
        AppOpenAdUtils.instance = null;
        InterstitialAdManager.instance = null;
        rk2.j.requests.clear();
        // The process lifecycle owner is a static singleton too; a new registry, zero counters and
        // both sent flags set to true put it back in the state of a process that has shown no
        // activity yet.
        LifecycleOwner process = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process, "mRegistry", new LifecycleRegistry(process));
        ReflectionHelpers.setField(process, "mStartedCounter", 0);
        ReflectionHelpers.setField(process, "mResumedCounter", 0);
        ReflectionHelpers.setField(process, "mPauseSent", true);
        ReflectionHelpers.setField(process, "mStopSent", true);
        // Cleared so that a Picasso instance tied to an earlier test's context is not reused.
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        // Both providers are attached by hand under authorities built from the package name plus a
        // suffix, ahead of super.onCreate, so what they initialise is in place when the app
        // starts.
        Robolectric.setupContentProvider(PicassoProvider.class, getPackageName() + ".com.squareup.picasso");
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, getPackageName() + ".lifecycle-process");
        // Apps are installed before super.onCreate because the app's onCreate loads the installed
        // apps, which StartApp reports through MyApplication.apps.
        for (String label : LABELS) {
            install(this, label);
        }
        super.onCreate();
    }

    /**
     * Lower-cases the label after a fixed prefix, e.g. "Camera" gives "com.device.camera"; tests
     * use it to know which package a click should launch.
     */
    public static String packageOf(String label) {
        return "com.device." + label.toLowerCase();
    }

    /** Installs a launchable app whose activity is named after its label, as LauncherApps lists it. */
    public static void install(Context context, String label) {
        String packageName = packageOf(label);
        // The activity class is the package, a dot, the label and "Activity", e.g.
        // com.device.camera.CameraActivity.
        ComponentName component = new ComponentName(packageName, packageName + "." + label + "Activity");
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        // The package is registered first so the activity added next belongs to an installed
        // package.
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
        ActivityInfo activityInfo = shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        activityInfo.nonLocalizedLabel = label;
        activityInfo.applicationInfo = packageInfo.applicationInfo;
        // A MAIN action with the LAUNCHER category lets the package manager resolve the activity
        // as a launcher entry.
        IntentFilter filter = new IntentFilter("android.intent.action.MAIN");
        filter.addCategory("android.intent.category.LAUNCHER");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
        // LauncherActivityInfo is built through its non-public constructor by reflection, then
        // added to the shadow LauncherApps for the current user so the launcher service lists it.
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ReflectionHelpers.ClassParameter.from(Context.class, context),
                ReflectionHelpers.ClassParameter.from(LauncherActivityInfoInternal.class,
                        new LauncherActivityInfoInternal(activityInfo, new IncrementalStatesInfo(false, 1, 0), Process.myUserHandle())));
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), info);
    }
}
