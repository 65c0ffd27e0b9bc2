package d.f.a.a;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/** Own replacement for a status-bar tint helper: e(activity, colorRes) colours the status bar. */
public class b_2 {

    public final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public void e(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
