package d.e.b.b.e.a;

import android.os.RemoteException;

import d.e.b.b.a.c_2;
import d.e.b.b.a.n;
import d.e.b.b.c.b_2;

/**
 * Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): an ad manager. F0 (app-open) and T5 (native) load, and each answers
 * its listener "no fill" on the main thread; s() is loading; J3 shows (nothing to show).
 */
public class il2 {

    public final String adUnitId;
    public uf2 appOpenListener;
    public c_2 adListener;

    public il2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void P3(bk2 orientation) throws RemoteException {
    }

    public void w1(uf2 listener) throws RemoteException {
        this.appOpenListener = listener;
    }

    public void F0(zm2 request) throws RemoteException {
        rk2.j.requests.add(this);
        final uf2 listener = appOpenListener;
        if (listener != null) {
            yj.b.post(() -> listener.a.a(new n(yj.NO_FILL, "No fill.")));
        }
    }

    public void T5(zm2 request) throws RemoteException {
        rk2.j.requests.add(this);
        final c_2 listener = adListener;
        if (listener != null) {
            yj.b.post(() -> listener.s(yj.NO_FILL));
        }
    }

    public boolean s() throws RemoteException {
        return false;
    }

    public void J3(b_2<?> activity, wf2 callback) throws RemoteException {
    }
}
