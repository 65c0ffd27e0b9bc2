package d.e.b.b.e.a;

import d.e.b.b.a.w.d_2;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): wraps native ad options. */
public class o2 {

    public final d_2 a;

    public o2(d_2 options) {
        this.a = options;
    }
}
