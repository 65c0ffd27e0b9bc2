/*
 * Walks the app's start-up path on the simulated device: splash, purchase, preview, home. At each
 * step it resolves the intent the previous screen started, builds that activity and answers
 * prompts on the way. reach numbers each saved PNG from the static counter, and start depends on
 * the exact order of the intents each screen starts.
 */
package android.fox.ioslauncher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ioslauncher.controlcenter.lockscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host as Android would: launches the manifest's launcher activity on a
 * device with apps installed, lets time pass, answers as a user would, prints each activity it
 * reaches and saves a PNG of each screen under target/. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartApp {

    /**
     * Goes up by one with each reach, giving every saved file a new number.
     */
    public static int screens;

    public static <T extends Activity> T reach(Intent intent) throws Exception {
        // The package manager picks the target, so explicit and implicit intents both work; an
        // intent that resolves to nothing leaves target null and throws.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<T> type = (Class<T>) Class.forName(target.activityInfo.name);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.waitFor(() -> true);
        View screen = activity.getWindow().getDecorView();
        // At xhdpi (2x) the 411 by 731 dp screen gives a bitmap of about 822 by 1462 pixels; the
        // decor view must already be laid out, or a zero size makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Paths are relative to the working directory, e.g. target/screen-1-<ActivityName>.png,
        // and target/ must already exist.
        String file = "target/screen-" + (++screens) + "-" + type.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("reached " + type.getName() + ", screen saved as " + file);
        return activity;
    }

    @Test
    public void start() throws Exception {
        System.out.println("MyApplication loaded " + android.fox.ioslauncher.utils.MyApplication.apps.size() + " installed apps");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = reach(launch);

        // The splash screen opens the purchase screen for a result, possibly after a delay, so the
        // test waits until one is recorded.
        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        Intent purchaseIntent = shadowOf(splash).getNextStartedActivityForResult().intent;
        Activity purchase = reach(purchaseIntent);
        purchase.findViewById(R.id.btnClose).performClick();
        // The purchase screen's cancel result is delivered to the splash screen by hand through
        // receiveResult.
        shadowOf(splash).receiveResult(purchaseIntent, shadowOf(purchase).getResultCode(), null);

        // After that result the splash screen starts the preview screen with a plain start.
        Activity preview = reach(shadowOf(splash).getNextStartedActivity());
        Host.answerPermissions(preview, true);
        // Apply leads to the launcher's home activity, which is reached last.
        preview.findViewById(R.id.btnApply).performClick();

        Activity home = reach(shadowOf(preview).getNextStartedActivity());
        Host.answerPermissions(home, true);
        Host.waitFor(() -> true);
    }
}
