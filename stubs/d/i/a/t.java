package d.i.a;

import com.squareup.picasso.Picasso;

/** Short names for Picasso: d() the instance, e(resId) load. */
public class t {

    public final Picasso picasso;

    public t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t d() {
        return new t(Picasso.get());
    }

    public x e(int resourceId) {
        return new x(picasso.load(resourceId));
    }
}
