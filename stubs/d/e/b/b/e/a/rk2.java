package d.e.b.b.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): j the process-wide client, b its factory, c the app-wide request settings, requests every
 * load it was asked for (banner views, interstitials, ad managers); a(context, appId) starts it. */
public class rk2 {

    public static final rk2 j = new rk2();

    public final fk2 b = new fk2();
    public final cn2 c = new cn2();
    public final List<Object> requests = new ArrayList<>();
    public Context context;
    public String appId;

    public void a(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }
}
