/*
 * Builds the list of launchable activities in a background task and keeps it in the static apps
 * list, which doInBackground also returns. On Android O and later it asks LauncherApps for each
 * user profile. Earlier versions query PackageManager for MAIN/LAUNCHER activities. Each new task
 * replaces the shared list, and an item is skipped when contains finds an equal LauncherItem
 * already present.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.UserHandle;
import android.util.DisplayMetrics;

import app.model.LauncherItem;

import java.util.ArrayList;
import java.util.List;

public class AppLoadTask extends AsyncTask {

    public Context context;
    public static ArrayList<LauncherItem> apps;

    public AppLoadTask(Context context) {
        this.context = context;
        // Every new task replaces the shared list, so a list taken from an earlier task is not the
        // one being filled.
        apps = new ArrayList<>();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Object doInBackground(Object[] params) {
        if (apps != null && apps.size() > 0) apps.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null package name in getActivityList returns the activities of all packages for
            // that profile, so each profile's apps are included.
            LauncherApps launcher = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            for (UserHandle profile : launcher.getProfiles()) {
                // This local shadows the static field inside the loop, which is why the field is
                // written as AppLoadTask.apps.
                List<LauncherActivityInfo> apps = launcher.getActivityList(null, profile);
                for (LauncherActivityInfo app : apps) {
                    // Icons are requested at high density, 240 dpi.
                    LauncherItem appModel = new LauncherItem(app.getLabel().toString(), app.getComponentName().getPackageName(), app.getIcon(DisplayMetrics.DENSITY_HIGH), app.getName());
                    if (!AppLoadTask.apps.contains(appModel))
                        AppLoadTask.apps.add(appModel);
                }
            }
        } else {
            final Intent i = new Intent(Intent.ACTION_MAIN, null);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            final List<ResolveInfo> availableActivities = context.getPackageManager().queryIntentActivities(i, 0);

            if (AppLoadTask.apps.size() > 0) AppLoadTask.apps.clear();

            for (ResolveInfo ai : availableActivities) {
                LauncherItem appModel = new LauncherItem(ai.activityInfo.loadLabel(context.getPackageManager()).toString(), ai.activityInfo.packageName, ai.activityInfo.loadIcon(context.getPackageManager()), ai.activityInfo.name);
                if (!AppLoadTask.apps.contains(appModel))
                    AppLoadTask.apps.add(appModel);
            }
        }
        // Here apps is the static list again, because the local ends with its loop.
        return apps;
    }

    @Override
    public void onPostExecute(Object apps) {
        super.onPostExecute(apps);
    }
}
