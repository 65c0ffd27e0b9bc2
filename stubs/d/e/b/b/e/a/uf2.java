package d.e.b.b.e.a;

import d.e.b.b.a.u.a_2;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): wraps an app-open load callback. */
public class uf2 {

    public final a_2.a_3 a;

    public uf2(a_2.a_3 callback) {
        this.a = callback;
    }
}
