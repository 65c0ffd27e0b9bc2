/*
 * Click handler that starts the app at index 3, the fourth entry, of the given list, through the
 * pager adapter's context and package manager.
 */
package app.launcher2;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.model.LauncherItem;
import app.util.AppUtils;

public final class FourthAppLauncher implements View.OnClickListener {
    public final AppPagerAdapter appPagerAdapter;

    public final ArrayList apps;

    public FourthAppLauncher(AppPagerAdapter appPagerAdapter, ArrayList list) {
        this.appPagerAdapter = appPagerAdapter;
        this.apps = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The list needs at least four elements when clicked. With three or fewer, get(3) throws
        // IndexOutOfBoundsException before any intent is built.
        Intent intent = AppUtils.getLaunchIntent(appPagerAdapter.context.getPackageManager(),
                ((LauncherItem) apps.get(3)).packageName, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appPagerAdapter.context.startActivity(intent);
    }
}
