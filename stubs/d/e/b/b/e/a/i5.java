package d.e.b.b.e.a;

import d.e.b.b.a.w.k_2;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): wraps a native ad loaded listener. */
public class i5 {

    public final k_2.a_2 a;

    public i5(k_2.a_2 listener) {
        this.a = listener;
    }
}
