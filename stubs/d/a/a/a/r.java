package d.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): the purchases-updated receiver: a its listener, b registered, c its holder. */
public class r extends BroadcastReceiver {

    public final f_2 a;
    public boolean b;
    public final s c;

    public r(s holder, f_2 listener) {
        this.c = holder;
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a.e(new e_2(intent.getIntExtra("RESPONSE_CODE", o.h.a)), null);
    }
}
