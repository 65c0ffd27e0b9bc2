package d.e.b.b.a.u;

import d.e.b.b.a.n;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the AppOpenAd, and its load callback a_3 (a failed, b loaded). */
public abstract class a_2 {

    public abstract static class a_3 {
        public abstract void a(n error);

        public abstract void b(a_2 ad);
    }
}
