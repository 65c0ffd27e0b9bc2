package d.e.b.b.c;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): the object wrapper handed to the service. */
public class b_2<T> {

    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
