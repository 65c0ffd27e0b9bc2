package e.a.a.f.b;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Short names for RxJava 3's Functions: c the empty action, d_4 the empty consumer, e the missing-error consumer. */
public final class a_2 {

    public static final e.a.a.e.a_2 c = () -> { };

    public static final e.a.a.e.b_2<Object> d_4 = value -> { };

    public static final e.a.a.e.b_2<Throwable> e = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
}
