package d.e.b.b.a;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the VideoOptions, from its builder a_2 (a: start muted). */
public class t {

    public final boolean a;

    public t(a_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
