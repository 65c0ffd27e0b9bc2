package e.a.a.b;

import io.reactivex.rxjava3.core.Flowable;

/** Short name for RxJava 3's Flowable: a is the default buffer size. */
public abstract class a_2 {

    public static final int a = Flowable.bufferSize();
}
