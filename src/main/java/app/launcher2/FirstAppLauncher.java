/*
 * Click handler that starts the app at index 0 of the list it was given, using the pager adapter's
 * context for both the package manager and startActivity.
 */
package app.launcher2;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.model.LauncherItem;
import app.util.AppUtils;

public final class FirstAppLauncher implements View.OnClickListener {
    public final AppPagerAdapter appPagerAdapter;

    public final ArrayList apps;

    public FirstAppLauncher(AppPagerAdapter appPagerAdapter, ArrayList list) {
        this.appPagerAdapter = appPagerAdapter;
        this.apps = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The element is read and cast on each click, so it follows the list's current contents.
        // An empty list throws IndexOutOfBoundsException here.
        Intent intent = AppUtils.getLaunchIntent(appPagerAdapter.context.getPackageManager(),
                ((LauncherItem) apps.get(0)).packageName, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appPagerAdapter.context.startActivity(intent);
    }
}
