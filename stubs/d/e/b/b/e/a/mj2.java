package d.e.b.b.e.a;

import d.e.b.b.a.c_2;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): wraps an ad listener. */
public class mj2 {

    public final c_2 a;

    public mj2(c_2 listener) {
        this.a = listener;
    }
}
