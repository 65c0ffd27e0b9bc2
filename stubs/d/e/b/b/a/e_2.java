package d.e.b.b.a;

import d.e.b.b.e.a.cn2;
import d.e.b.b.e.a.zm2;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the AdRequest, built from its builder a_2 (field a holds the test devices). */
public class e_2 {

    public final zm2 a;

    public e_2(a_2 builder) {
        this.a = new zm2(builder.a);
    }

    public static class a_2 {
        public final cn2 a = new cn2();
    }
}
