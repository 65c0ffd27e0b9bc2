package d.e.b.b.a;

/**
 * Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the AdListener. D loaded, n closed, s(code) failed to load, which
 * by default hands on to G, the ad will not show.
 */
public abstract class c_2 {

    public void D() {
    }

    public void G() {
    }

    public void n() {
    }

    public void s(int errorCode) {
        G();
    }
}
