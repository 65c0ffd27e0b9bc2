package d.a.a.a;

import android.content.Context;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): holds the context and the purchases-updated receiver b. */
public class s {

    public final Context a;
    public final r b;

    public s(Context context, f_2 listener) {
        this.a = context;
        this.b = new r(this, listener);
    }
}
