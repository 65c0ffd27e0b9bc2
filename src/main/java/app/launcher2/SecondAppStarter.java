/*
 * Click handler that starts the app held at index 1 of the given list, building its intent from
 * the pager adapter's package manager.
 */
package app.launcher2;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.model.LauncherItem;
import app.util.AppUtils;

public final class SecondAppStarter implements View.OnClickListener {
    public final AppPagerAdapter appPagerAdapter;

    public final ArrayList apps;

    public SecondAppStarter(AppPagerAdapter appPagerAdapter, ArrayList list) {
        this.appPagerAdapter = appPagerAdapter;
        this.apps = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Element 1 is cast to LauncherItem on each click. With fewer than two elements, get(1)
        // throws before startActivity runs.
        Intent intent = AppUtils.getLaunchIntent(appPagerAdapter.context.getPackageManager(),
                ((LauncherItem) apps.get(1)).packageName, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appPagerAdapter.context.startActivity(intent);
    }
}
