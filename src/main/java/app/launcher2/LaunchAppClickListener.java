package app.launcher2;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

public final class LaunchAppClickListener implements View.OnClickListener {


    public final AppListAdapter adapter ;
    public final  int position;

    public LaunchAppClickListener(AppListAdapter adapter , int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The item is read from adapter.apps at click time, at the index fixed at construction.
        // Its package name selects the target.
        Intent intent = AppUtils.getLaunchIntent(this.adapter.context.getPackageManager(), this.adapter.apps.get(this.position).packageName, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.adapter.context.startActivity(intent);
    }
}
