package d.e.b.b.a;

import android.content.Context;

import d.e.b.b.e.a.il2;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the AdLoader: a its context, b the loader that requests. */
public class d_2 {

    public final Context a;
    public final il2 b;

    public d_2(Context context, il2 loader) {
        this.a = context;
        this.b = loader;
    }
}
