package app.launcher2;

import android.content.DialogInterface;

import app.launcher.ui.events.UninstallRequestEvent;

import org.greenrobot.eventbus.EventBus;

public final class UninstallConfirmListener implements DialogInterface.OnClickListener {

    public final AppListAdapter adapter ;
    public final int position ;

    public UninstallConfirmListener(AppListAdapter adapter , int position) {
        this.adapter = adapter;
        this.position= position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dismisses before posting; the package name is read from adapter.apps at the stored index
        // when YES is pressed.
        dialogInterface.dismiss();
        EventBus.getDefault().post(new UninstallRequestEvent(this.adapter.apps.get(this.position).packageName));
    }
}
