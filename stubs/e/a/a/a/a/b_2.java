package e.a.a.a.a;

import e.a.a.b.e_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/** Short name for RxAndroid's AndroidSchedulers: a() is the main-thread scheduler. */
public final class b_2 {

    public static e_2 a() {
        return new e_2(AndroidSchedulers.mainThread());
    }
}
