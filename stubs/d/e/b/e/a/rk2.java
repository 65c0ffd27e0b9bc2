package d.e.b.b.e.a;

import android.content.Context;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): j the process-wide client, b its factory, c the app-wide request settings; a(context, appId) starts it. */
public class rk2 {

    public static final rk2 j = new rk2();

    public final fk2 b = new fk2();
    public final cn2 c = new cn2();
    public Context context;
    public String appId;

    public void a(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }
}
