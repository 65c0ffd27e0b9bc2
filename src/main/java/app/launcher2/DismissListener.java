/*
 * Shared, stateless button handler that closes its dialog, used as the NO button of the search
 * uninstall dialog.
 */
package app.launcher2;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
