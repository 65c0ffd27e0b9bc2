package d.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Billing service stand-in (no store app on this host, so the user stays unpaid): the client: a its state (0 disconnected, 1 connecting, 2 connected,
 * 3 closed), b the library version, d_4 the receiver holder, f the context, h the connection;
 * a() ready, c(task, timeout, onTimeout) runs a task on its own thread.
 */
public class b_2 extends a_2 {

    public int a;
    public final String b;
    public final s d_4;
    public final Context f;
    public n h;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public b_2(String version, Context context, f_2 listener) {
        this.b = version;
        this.f = context.getApplicationContext();
        this.d_4 = new s(f, listener);
    }

    public boolean a() {
        return a == 2 && h != null;
    }

    public <T> Future<T> c(Callable<T> task, long timeoutMillis, final Runnable onTimeout) {
        final Future<T> future = executor.submit(task);
        if (onTimeout != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }
}
