/*
 * Long-pressing a search result opens a yes/no dialog that names the app. YES hands the holder to
 * AppUninstallConfirmListener, which posts an uninstall event; NO uses the shared DismissListener.
 */
package app.launcher2;

import android.app.AlertDialog;
import android.view.View;

import com.ioslauncher.controlcenter.lockscreen.R;

public final class AppItemLongClickListener implements View.OnLongClickListener {

    public final SearchAppAdapter.AppViewHolder holder;

    public AppItemLongClickListener(SearchAppAdapter.AppViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context);
        builder.setTitle(R.string.uninstall_app);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(holder.adapter.context.getString(R.string.do_you_want_to_uninstall));
        // The title is read from filteredApps at the holder's current adapter position, so it
        // matches the filtered list on screen, not the full app list.
        stringBuilder.append(holder.adapter.filteredApps.get(holder.getAdapterPosition()).title);
        stringBuilder.append("?");
        builder.setMessage(stringBuilder.toString());
        builder.setPositiveButton(R.string.yes, new AppUninstallConfirmListener(holder));
        builder.setNegativeButton(R.string.no, DismissListener.INSTANCE);
        builder.show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
