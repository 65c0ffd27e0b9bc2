package d.e.b.b.e.a;

import android.content.Context;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): a(context, request) gives the request parcel that a load takes. */
public final class uj2 {

    public static zm2 a(Context context, zm2 request) {
        return request;
    }
}
