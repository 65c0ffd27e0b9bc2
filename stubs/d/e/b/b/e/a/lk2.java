package d.e.b.b.e.a;

import android.content.Context;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): makes the app-open ad manager; b(context, unused) builds it. */
public class lk2 {

    public final String adUnitId;

    public lk2(fk2 factory, Context context, wj2 size, String adUnitId, qa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public il2 b(Context context, boolean unused) {
        return new il2(adUnitId);
    }
}
