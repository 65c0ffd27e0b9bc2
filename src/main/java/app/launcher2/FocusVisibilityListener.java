/*
 * Shows the stored view while the watched view has focus and sets it to GONE when focus leaves, so
 * it also stops taking layout space.
 */
package app.launcher2;

import android.view.View;

public final class FocusVisibilityListener implements View.OnFocusChangeListener {
    public final View view;

    public FocusVisibilityListener(View view) {
        this.view = view;
    }


    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        this.view.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
