/*
 * Launches the third item of the list it was given when a quick-launch slot is tapped. apps.get(2)
 * is read at click time, so the list needs at least three items then; the app starts in a new task
 * with CLEAR_TOP.
 */
package app.launcher2;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.model.LauncherItem;
import app.util.AppUtils;

public final class FirstRowAppClickListener implements View.OnClickListener {

    public final AppPagerAdapter appPagerAdapter;
    public final ArrayList apps ;

    public FirstRowAppClickListener(AppPagerAdapter appPagerAdapter, ArrayList apps) {
        this.appPagerAdapter = appPagerAdapter;
        this.apps = apps;
    }

    @Override
    public final void onClick(View view) {
        // The list is raw, so each item is cast to LauncherItem as it is read.
        Intent intent = AppUtils.getLaunchIntent(this.appPagerAdapter.context.getPackageManager(), ((LauncherItem) this.apps.get(2)).packageName, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.appPagerAdapter.context.startActivity(intent);
    }
}
