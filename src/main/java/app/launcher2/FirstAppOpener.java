package app.launcher2;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.model.LauncherItem;
import app.util.AppUtils;

/**
 * Opens the app at index 0. Clicking with an empty list throws from get(0) before any launch.
 */
public final class FirstAppOpener implements View.OnClickListener {
    public final AppPagerAdapter activity;

    public final ArrayList apps;

    public FirstAppOpener(AppPagerAdapter activity, ArrayList list) {
        this.activity = activity;
        this.apps = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The package is read at click time, so the launch follows the current first entry of the
        // list.
        Intent intent = AppUtils.getLaunchIntent(activity.context.getPackageManager(),
                ((LauncherItem) apps.get(0)).summary, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.context.startActivity(intent);
    }
}
