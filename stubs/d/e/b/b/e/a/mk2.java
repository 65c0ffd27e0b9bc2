package d.e.b.b.e.a;

import android.content.Context;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): makes the native ad loader builder; b(context, unused) builds it. */
public class mk2 {

    public final String adUnitId;

    public mk2(fk2 factory, Context context, String adUnitId, qa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public fl2 b(Context context, boolean unused) {
        return new fl2(adUnitId);
    }
}
