package d.e.b.b.e.a;

import d.e.b.b.a.l_2;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): wraps a full-screen content callback. */
public class wf2 {

    public final l_2 a;

    public wf2(l_2 callback) {
        this.a = callback;
    }
}
