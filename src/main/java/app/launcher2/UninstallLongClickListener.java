/*
 * Long-pressing a grid app opens a confirmation dialog with fixed English texts that names the app
 * at the stored position. YES hands the adapter and position to UninstallConfirmListener, which
 * posts an uninstall event; NO uses the shared DismissClickListener.
 */
package app.launcher2;

import android.app.AlertDialog;
import android.view.View;

public final class UninstallLongClickListener implements View.OnLongClickListener {

    public final AppListAdapter adapter ;

    public final int position;

    public UninstallLongClickListener(AppListAdapter adapter , int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setTitle("Uninstall App");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Do you to uninstall ");
        // The position was fixed when this listener was built, so adapter.apps must still have an
        // item at that index.
        stringBuilder.append(this.adapter.apps.get(this.position).title);
        stringBuilder.append("?");
        builder.setMessage(stringBuilder.toString());
        builder.setPositiveButton("YES",  new UninstallConfirmListener(this.adapter , this.position));
        builder.setNegativeButton("NO",  DismissClickListener.INSTANCE);
        builder.show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
