package d.e.b.b.a;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the VideoController: a its lock, b_4 the video (null: no video), a(callbacks). */
public class s {

    public final Object a = new Object();
    public Object b_4;
    public a_2 callbacks;

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
