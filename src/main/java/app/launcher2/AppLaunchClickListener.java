/*
 * Launches the app behind a tapped search result: the package is looked up in the adapter's
 * filteredApps at the holder's current position, and the app starts in a new task with CLEAR_TOP.
 */
package app.launcher2;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

public final class AppLaunchClickListener implements View.OnClickListener {

    public final SearchAppAdapter.AppViewHolder holder;

    public AppLaunchClickListener(SearchAppAdapter.AppViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = AppUtils.getLaunchIntent(this.holder.adapter.context.getPackageManager(), this.holder.adapter.filteredApps.get(this.holder.getAdapterPosition()).packageName, Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.holder.adapter.context.startActivity(intent);
    }
}
