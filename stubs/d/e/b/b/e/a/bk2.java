package d.e.b.b.e.a;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the app-open orientation. */
public class bk2 {

    public final int a;

    public bk2(int orientation) {
        this.a = orientation;
    }
}
