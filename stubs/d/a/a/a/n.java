package d.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): the connection to the store's billing service. */
public class n implements ServiceConnection {

    public final b_2 a;
    public final c_2 b;

    public n(b_2 client, c_2 listener) {
        this.a = client;
        this.b = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        a.a = 2;
        b.d(o.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        a.a = 0;
    }
}
