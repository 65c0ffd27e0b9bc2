package d.e.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

import d.e.b.b.e.a.rk2;
import d.e.b.b.e.a.yj;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the banner AdView; a(request) loads. */
public class h_2 extends FrameLayout {

    public f_2 adSize;
    public String adUnitId;
    public c_2 adListener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike a real load, nothing is fetched: the view is only added to rk2.j.requests, and a
     * listener set at call time gets s(yj.NO_FILL) posted through yj.b.
     */
    public void a(e_2 request) {
        rk2.j.requests.add(this);
        final c_2 listener = adListener;
        if (listener != null) {
            yj.b.post(() -> listener.s(yj.NO_FILL));
        }
    }
}
