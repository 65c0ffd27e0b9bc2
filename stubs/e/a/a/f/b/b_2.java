package e.a.a.f.b;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/** Short name for RxJava 3's ObjectHelper: a(value, name) verifies a positive value. */
public final class b_2 {

    public static int a(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
