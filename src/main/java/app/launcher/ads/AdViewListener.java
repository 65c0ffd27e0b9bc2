/*
 * Listener that moves a given ad view into a container when D() fires and hides that container
 * when G() fires.
 */
package app.launcher.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import d.e.b.b.a.c_2;
import d.e.b.b.a.h_2;

public final class AdViewListener extends c_2 {
    public final h_2 adView;
    public final ViewGroup container;

    public AdViewListener(h_2 adView, ViewGroup container) {
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void D() {
        // A view that still has a parent cannot be added elsewhere, so it is detached first.
        ViewParent parent = adView.getParent();
        if (parent != null)
            ((ViewGroup) parent).removeView(adView);

        container.addView(adView);
    }

    @Override
    public void G() {
        container.setVisibility(View.GONE);
    }
}
