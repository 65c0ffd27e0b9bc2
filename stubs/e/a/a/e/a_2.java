package e.a.a.e;

import io.reactivex.rxjava3.functions.Action;

/** Short name for RxJava 3's Action: a() is run. */
public interface a_2 extends Action {

    void a();

    @Override
    default void run() {
        a();
    }
}
