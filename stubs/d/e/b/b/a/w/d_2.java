package d.e.b.b.a.w;

import d.e.b.b.a.t;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the NativeAdOptions and its builder a_2 (d the video options, a() build). */
public class d_2 {

    public final t a;

    public d_2(a_2 builder) {
        this.a = builder.d;
    }

    public static class a_2 {
        public t d;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
