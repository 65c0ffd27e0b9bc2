package e.a.a.h;

import e.a.a.b.e_2;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** Short names for RxJava 3's Schedulers: a computation, b io. */
public final class a_2 {

    public static final e_2 a = new e_2(Schedulers.computation());

    public static final e_2 b = new e_2(Schedulers.io());
}
