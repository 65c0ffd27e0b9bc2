package d.e.b.b.a;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the LoadAdError: a its code, b its message. */
public class n {

    public final int a;
    public final String b;

    public n(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
