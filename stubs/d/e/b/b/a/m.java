package d.e.b.b.a;

import android.content.Context;

import d.e.b.b.e.a.dn2;
import d.e.b.b.e.a.rk2;
import d.e.b.b.e.a.yj;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the InterstitialAd: d unit id, c listener, a() loaded, b(request) load, f() show. */
public class m {

    public final dn2 a = new dn2();
    public final Context context;
    public String adUnitId;
    public c_2 listener;

    public m(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** No ad ever loads here. */
    public boolean a() {
        return false;
    }

    /**
     * Unlike a real load, nothing is fetched: this is only added to rk2.j.requests, and the
     * listener held at call time gets s(yj.NO_FILL) posted; a listener set later hears nothing.
     */
    public void b(e_2 request) {
        rk2.j.requests.add(this);
        final c_2 listener = this.listener;
        if (listener != null) {
            yj.b.post(() -> listener.s(yj.NO_FILL));
        }
    }

    /** Nothing is loaded, so nothing shows. */
    public void f() {
    }
}
