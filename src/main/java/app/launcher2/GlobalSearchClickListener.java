/*
 * Opens the system's global search activity with an empty query when the first page's search
 * button is tapped. SearchManager supplies the global search component; when none is set, nothing
 * happens, and a start that finds no activity is caught and logged.
 */
package app.launcher2;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class GlobalSearchClickListener implements View.OnClickListener {

    public final AppPagerAdapter appPagerAdapter;

    public GlobalSearchClickListener(AppPagerAdapter appPagerAdapter) {
        this.appPagerAdapter = appPagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        SearchManager searchManager = (SearchManager) appPagerAdapter.context.getSystemService("search");
        Context context = appPagerAdapter.context;
        ComponentName globalSearchActivity = searchManager.getGlobalSearchActivity();
        if (globalSearchActivity != null) {
            Intent intent = new Intent("android.search.action.GLOBAL_SEARCH");
            // NEW_TASK lets the adapter's context start the activity even when that context is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(globalSearchActivity);
            Bundle bundle = new Bundle();
            // app_data names this app's package as the search source; the query starts empty, and
            // select_query asks the search screen to select the initial text.
            bundle.putString("source", context.getPackageName());
            intent.putExtra("app_data", bundle);
            intent.putExtra("query", "");
            intent.putExtra("select_query", true);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
