package d.e.b.b.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import d.e.b.b.a.s;
import d.e.b.b.a.w.k_2;

/**
 * Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): a native ad's content, as the service would hand it in: a its
 * headline source, c its icon (null: none). The service never makes one here; a caller may.
 */
public class a5 extends k_2 {

    public final Source a;
    public final Icon c;
    public final String body;
    public final String callToAction;
    public final Double starRating;
    public final String advertiser;
    public final s videoController = new s();

    public a5(String headline, String body, String callToAction, Drawable icon, Double starRating, String advertiser) {
        this.a = new Source(headline);
        this.c = icon == null ? null : new Icon(icon);
        this.body = body;
        this.callToAction = callToAction;
        this.starRating = starRating;
        this.advertiser = advertiser;
    }

    @Override
    public String a() {
        return advertiser;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public Double d() {
        return starRating;
    }

    @Override
    public s e() {
        return videoController;
    }

    public static class Source {
        public final String headline;
        public boolean destroyed;

        public Source(String headline) {
            this.headline = headline;
        }

        public String a() throws RemoteException {
            return headline;
        }

        public void destroy() throws RemoteException {
            destroyed = true;
        }
    }

    public static class Icon {
        public final Drawable b;

        public Icon(Drawable drawable) {
            this.b = drawable;
        }
    }
}
