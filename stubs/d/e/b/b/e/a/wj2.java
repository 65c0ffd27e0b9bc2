package d.e.b.b.e.a;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): an ad size parcel; i() the app-open size. */
public class wj2 {

    public static wj2 i() {
        return new wj2();
    }
}
