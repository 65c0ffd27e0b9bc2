/*
 * Click handler that opens the app at index 0 of its list through the pager adapter's context.
 */
package app.launcher2;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.model.LauncherItem;
import app.util.AppUtils;

public final class FirstAppOpener implements View.OnClickListener {
    public final AppPagerAdapter appPagerAdapter;

    public final ArrayList apps;

    public FirstAppOpener(AppPagerAdapter appPagerAdapter, ArrayList list) {
        this.appPagerAdapter = appPagerAdapter;
        this.apps = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The package name comes from element 0 at click time and goes to AppUtils.getLaunchIntent
        // with NEW_TASK and CLEAR_TOP. An empty list throws IndexOutOfBoundsException.
        Intent intent = AppUtils.getLaunchIntent(appPagerAdapter.context.getPackageManager(),
                ((LauncherItem) apps.get(0)).packageName, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appPagerAdapter.context.startActivity(intent);
    }
}
