/*
 * Stateless dialog button handler that only dismisses the dialog; callers share the single
 * INSTANCE.
 */
package app.launcher2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
