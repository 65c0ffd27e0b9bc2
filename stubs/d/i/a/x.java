package d.i.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/** Short names for Picasso's RequestCreator: field c fit, a() centerCrop, b(view, callback) into. */
public class x {

    public final RequestCreator request;

    public boolean c;

    public x(RequestCreator request) {
        this.request = request;
    }

    public x a() {
        request.centerCrop();
        return this;
    }

    public void b(ImageView target, Callback callback) {
        if (c) {
            request.fit();
        }
        request.into(target, callback);
    }
}
