package d.e.b.b.a.w;

import d.e.b.b.a.s;

/**
 * Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the UnifiedNativeAd: a advertiser, b body, c call to action, d star
 * rating, e video controller; a_2 hears a loaded ad.
 */
public abstract class k_2 {

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Double d();

    public abstract s e();

    public interface a_2 {
        void h(k_2 ad);
    }
}
