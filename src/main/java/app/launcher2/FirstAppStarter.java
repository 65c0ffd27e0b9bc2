/*
 * Click handler that starts the app at index 0 of the given list, building its intent from the
 * pager adapter's package manager.
 */
package app.launcher2;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.model.LauncherItem;
import app.util.AppUtils;

public final class FirstAppStarter implements View.OnClickListener {
    public final AppPagerAdapter appPagerAdapter;

    public final ArrayList apps;

    public FirstAppStarter(AppPagerAdapter appPagerAdapter, ArrayList list) {
        this.appPagerAdapter = appPagerAdapter;
        this.apps = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The lookup happens at click time, so later edits to the list change which app starts. An
        // empty list throws IndexOutOfBoundsException.
        Intent intent = AppUtils.getLaunchIntent(appPagerAdapter.context.getPackageManager(),
                ((LauncherItem) apps.get(0)).packageName, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appPagerAdapter.context.startActivity(intent);
    }
}
