package f.a.a.a_2;

import android.content.Context;
import android.view.ViewGroup;

import jp.wasabeef.blurry.Blurry;

/** Short names for Blurry's Composer: field c the factor, d_4 async, e animate, f_3 duration, b(group) onto. */
public class a_3 extends Blurry.Composer {

    public final f.a.a.b.a_2 c = new f.a.a.b.a_2();

    public boolean d_4;

    public boolean e;

    public int f_3 = 300;

    public a_3(Context context) {
        super(context);
    }

    public void b(ViewGroup target) {
        radius(c.c).sampling(c.d);
        if (d_4) {
            async();
        }
        if (e) {
            animate(f_3);
        }
        onto(target);
    }
}
