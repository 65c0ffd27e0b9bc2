package app.launcher2;

import android.content.DialogInterface;

import app.launcher.ui.events.UninstallRequestEvent;

import org.greenrobot.eventbus.EventBus;

public final class AppUninstallConfirmListener implements DialogInterface.OnClickListener {

    public final SearchAppAdapter.AppViewHolder holder;

    public AppUninstallConfirmListener(SearchAppAdapter.AppViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // The position is read when YES is pressed, not when the dialog opened, and the package
        // name is taken from filteredApps at that position, the app the dialog named.
        EventBus.getDefault().post(new UninstallRequestEvent(holder.adapter.filteredApps.get(holder.getAdapterPosition()).packageName));
    }
}
