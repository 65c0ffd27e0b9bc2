package d.e.b.b.e.a;

import android.os.RemoteException;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the native ad loader builder: V5 ad listener, Y2 options, n5 listener, f6() the loader. */
public class fl2 {

    public final String adUnitId;
    public i5 nativeAdListener;
    public o2 options;
    public mj2 listener;

    public fl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void V5(i5 nativeAdListener) throws RemoteException {
        this.nativeAdListener = nativeAdListener;
    }

    public void Y2(o2 options) throws RemoteException {
        this.options = options;
    }

    public void n5(mj2 listener) throws RemoteException {
        this.listener = listener;
    }

    public il2 f6() throws RemoteException {
        il2 loader = new il2(adUnitId);
        loader.adListener = listener == null ? null : listener.a;
        return loader;
    }
}
